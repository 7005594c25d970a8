package com.selvitia.transalliance.commons

import android.location.Location
import io.swagger.client.model.Account

/**
 * What the host activity offers its screens: the logged account, the device's position, the
 * voice-input microphone, navigation to the current mission and opening another app.
 */
interface MainProvider {
    val loggedAccount: Account
    /**
     * MainActivity returns null here without a GPS fix or location permission.
     */
    val location: Location?
    fun showInputMic(y: Int, x: Int)
    /**
     * showInputMic above takes screen coordinates, y before x.
     */
    fun hideInputMic()
    fun getGps()
    fun openApp(pkg: String)
}
