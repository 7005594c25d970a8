package com.selvitia.transalliance.commons.autoupdate

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat

/**
 * The [com.selvitia.transalliance.commons.autoupdate.AppInfo] holds device and app information in a single place,
 * behind a lazily created shared instance.
 * */
class AppInfo {

    /**
     * Every field stays null until loadFromContext runs on this instance.
     */
    var ANDROID_VERSION: String? = null
    var ANDROID_BUILD: String? = null
    var PHONE_MODEL: String? = null
    var PHONE_MANUFACTURER: String? = null
    var APP_PACKAGE: String? = null
    var APP_VERSION: String? = null
    var APP_VERSION_NAME: String? = null
    private val BUNDLE_BUILD_NUMBER = "buildNumber"

    /**
     * Loads the device data and the data from the application's package.
     *
     * Call this method before trying to access any data on instances of this class.
     *
     * @param context The context to load the data from
     */
    fun loadFromContext(context: Context) {
        ANDROID_VERSION = Build.VERSION.RELEASE
        ANDROID_BUILD = Build.DISPLAY
        PHONE_MODEL = Build.MODEL
        PHONE_MANUFACTURER = Build.MANUFACTURER
        loadPackageData(context)
    }

    private fun loadPackageData(context: Context) {
        try {
            val packageManager = context.packageManager
            // Flags of 0 request only the basic package fields; meta-data is read separately in
            // loadBuildNumber.
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            APP_PACKAGE = packageInfo.packageName
            APP_VERSION = packageInfo.versionCode.toString()
            APP_VERSION_NAME = packageInfo.versionName
            // A build number from the manifest meta-data overrides a lower version code
            val buildNumber = loadBuildNumber(context, packageManager)
            // A build number of 0 means the meta-data has none, so the version code is kept; e.g.
            // versionCode 12 and buildNumber 15 give APP_VERSION "15", while buildNumber 10 leaves
            // "12".
            if (buildNumber != 0) {
                if (buildNumber > packageInfo.versionCode) {
                    APP_VERSION = "" + buildNumber
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // On failure the package fields stay as they were, usually null, while the device
            // fields are already set.
            Log.e("loadPackageData", "Exception thrown when accessing the package info", e)
        }
    }

    /**
     * Returns 0 when the application has no meta-data, the key is missing or the lookup fails.
     */
    private fun loadBuildNumber(context: Context, packageManager: PackageManager): Int {
        try {
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metadata = applicationInfo.metaData
            if (null != metadata) {
                return metadata.getInt(BUNDLE_BUILD_NUMBER, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("loadBuildNumber", "Exception thrown when accessing the application info", e)
        }
        return 0
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getCurrentVersionCode(context: Context): Int {
        val packageManager = context.packageManager
        val packageInfo: PackageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The long version code is cut to Int, so any major version bits in the upper 32 bits
            // are dropped.
            PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
        } else {
            // noinspection deprecation
            packageInfo.versionCode
        }
    }

    companion object {
        @Volatile
        private var instance: AppInfo? = null

        @JvmStatic
        fun getInstance(): AppInfo {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock keeps two threads from both creating one.
            return instance ?: synchronized(this) {
                instance ?: AppInfo().also { instance = it }
            }
        }
    }
}
