package com.selvitia.transalliance.ui.webviewvisio

import android.accessibilityservice.AccessibilityService
import android.view.accessibility.AccessibilityEvent

/**
 * Declared so that SplashActivity can check it is enabled; it reacts to no event.
 */
class HangoutAccessibilityService : AccessibilityService() {

    /**
     * Empty: being enabled is all the service is checked for.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {}

    override fun onInterrupt() {}
}
