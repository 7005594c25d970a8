/*
 * Checks runtime permissions and whether this app may install packages from outside the store.
 * permissionsState maps each permission to its grant state, and permissionsAreGranted reduces that
 * map to a single answer.
 */
package com.selvitia.transalliance.commons

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

object PermissionsUtils {

    /** Each permission with whether it is granted. */
    fun permissionsState(context: Context, vararg permissions: String): Map<String, Boolean> =
        permissions.associateWith { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * An empty map counts as granted, because all over no values is true.
     */
    fun permissionsAreGranted(states: Map<String, Boolean>): Boolean = states.values.all { it }

    /**
     * From API 26 the per-app install permission comes from the package manager; older devices
     * read the global setting, which counts as 0 when absent and must be 1.
     */
    @Suppress("DEPRECATION")
    fun isUnknownSourcesEnabled(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.packageManager.canRequestPackageInstalls()
        else Settings.Secure.getInt(context.contentResolver, Settings.Secure.INSTALL_NON_MARKET_APPS, 0) == 1
}
