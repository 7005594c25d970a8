/*
 * Gate screen: it requires the overlay permission, on Android 6.0 and above, and then this app's
 * accessibility service before it moves on. It then opens SerialActivity when the stored access
 * token or user login is missing, or MainActivity otherwise, and finishes itself. Each missing
 * requirement sends the user to a settings screen and returns early.
 */
package com.selvitia.transalliance.ui.splash

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.main.MainActivity
import com.selvitia.transalliance.ui.serialCard.SerialActivity
import com.selvitia.transalliance.ui.webviewvisio.HangoutAccessibilityService

import commons.MyPreferences

class SplashActivity : AppCompatActivity() {


    val TAG = javaClass.simpleName

    /**
     * Request code for the overlay settings screen; progress depends on onStart running again, not
     * on a result callback.
     */
    val REQUEST_CODE_OVERLAY = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }


    override fun onStart() {
        super.onStart()
       // Checks the overlay permission and the accessibility service before routing, again each
       // time the settings screen is left.
       requestPermission()
    }

    private fun requestPermission() {

        // Below API 23 the overlay permission is granted at install, so this check is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                //If the draw over permission is not available open the settings screen
                //to grant the permission.
                startActivityForResult(
                        Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:$packageName")
                        ),
                        REQUEST_CODE_OVERLAY)
                // Stays open, so onStart checks again when the settings screen returns.
                return
            }
        }

        if (!isAccessibilityServiceEnabled(this, HangoutAccessibilityService::class.java)) {
            Toast.makeText(this, "Merci d'activer le service accessibilt\u00e9 pour Transalliance", Toast.LENGTH_LONG).show()
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
            // Returning keeps the splash open, so onStart checks again when the accessibility
            // settings screen is left.
            return
        }

        goToSerialOrMainActivity()

    }

    private fun goToSerialOrMainActivity() {

        // Null counts as empty. Example: token "abc" with a null login still goes to
        // SerialActivity.
        if ((MyPreferences(this).accessToken?:"").isEmpty() || (MyPreferences(this).userLogin?:"").isEmpty()) {
            // Clears both values so a half-filled pair is not kept.
            MyPreferences(this).accessToken = ""
            MyPreferences(this).userLogin = ""
            startActivity(Intent(this, SerialActivity::class.java))
            // Finishing keeps the splash out of the back stack.
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }


    private fun isAccessibilityServiceEnabled(
            context: Context,
            service: Class<out AccessibilityService?>
    ): Boolean {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // TYPES_ALL_MASK has every bit set, so enabled services of all feedback types are listed.
        for (enabledService in am.getEnabledAccessibilityServiceList(AccessibilityEvent.TYPES_ALL_MASK)) {

            val enabledServiceInfo = enabledService.resolveInfo.serviceInfo
            // The match needs both this app's package and the service's fully qualified class
            // name.
            if (enabledServiceInfo.packageName == context.packageName
                    && enabledServiceInfo.name == service.name) {
                return true
            }
        }
        return false
    }


}
