package com.selvitia.transalliance.commons.autoupdate.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log

import com.selvitia.transalliance.commons.autoupdate.UpdateInfo

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Scanner

import kotlin.jvm.JvmStatic
import kotlin.text.Regex

import org.json.JSONException
import org.json.JSONObject

/**
 * Exposes display values from an UpdateInfo; getInstance reuses one instance while the info stays the same.
 */
class VersionHelper(private val context: Context, val updateInfo: UpdateInfo) {
    companion object {
        /**
         * Cached singleton instance
         */
        @Volatile private var INSTANCE: VersionHelper? = null

        @JvmStatic
        fun getInstance(context: Context, updateInfo: UpdateInfo): VersionHelper {
            // The volatile read skips the lock while the cached instance holds the same info; other
            // info gets an instance of its own, which is cached in turn.
            return INSTANCE?.takeIf { it.updateInfo == updateInfo } ?: synchronized(this) {
                val instance = VersionHelper(context, updateInfo)
                this.INSTANCE = instance

                return instance
            }
        }

        /**
         * Checks whether or not the provided timestamp is 30 minutes after the last update time
         */
        fun isNewerThanLastUpdateTime(context: Context?, timestamp: Long): Boolean {
            // Stays false for a null context or when the package lookup fails.
            var isNewer = false

            if (context != null) {
                try {
                    val ai: ApplicationInfo =
                        context.packageManager.getApplicationInfo(context.packageName, 0)
                    // lastModified is in milliseconds, so dividing by 1000 gives the seconds that
                    // timestamp is compared in. A missing file gives 0.
                    val time: Long = File(ai.sourceDir).lastModified() / 1000

                    // 30 * 60 = 1800 seconds. With the APK modified at 1,000,000 s, only
                    // timestamps above 1,001,800 return true.
                    if (timestamp > (time + 30 * 60)) {
                        isNewer = true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    Log.e("VersionHelper", "Failed to get application info $e")
                }
            }

            return isNewer
        }

        /**
         * Compare two version strings against each other
         * @param left first version string
         * @param right second version string
         * @return -1 if left is lower than right, 1 if left is higher than right, 0 for equal
         */
        fun compareVersionStrings(left: String?, right: String?): Int {
            try {
                if (left != null && right != null) {
                    // Everything from the first dash on is dropped, so "2.1-beta" compares as
                    // "2.1".
                    var dashSplit = (Regex("""\-.*""").replace(left, ""))

                    val oldScan = Scanner(dashSplit)
                    dashSplit = (Regex("""\-.*""").replace(right, ""))
                    val newScan = Scanner(dashSplit)

                    var a = 0
                    var b = 0

                    oldScan.useDelimiter("\\.")
                    newScan.useDelimiter("\\.")

                    // Components compare numerically, so "1.10" is higher than "1.9". A
                    // non-numeric component ends the loop.
                    while (oldScan.hasNextInt() && newScan.hasNextInt()) {
                        a = oldScan.nextInt()
                        b = newScan.nextInt()

                        if (a < b) {
                            return -1
                        } else if (a > b) {
                            return 1
                        }
                    }
                    // The side with more numeric parts is higher: "1.2.1" beats "1.2".
                    if (oldScan.hasNextInt()) {
                        return 1
                    } else if (newScan.hasNextInt()) {
                        return -1
                    }
                }
            } catch (e: Exception) {
            }

            // Null input, a caught exception, or equal components all give 0.
            return 0
        }
    }

    /* Accessors: Provides easy access to commonly used data */
    val versionString: String
        get() = "${updateInfo.versionName} (${updateInfo.versionCode})"

    /**
     * -1 when the size is unknown.
     */
    val fileSizeBytes: Long
        get() {
            return updateInfo.appSize ?: -1L
        }

    val changeLogsString: String
        get() {
            return updateInfo.changelogs ?: ""
        }

    val fileDateString: String
        get() {
            return if (updateInfo.timeStamp != null) {
                // timeStamp is read as milliseconds since the epoch and formatted in the default
                // time zone.
                SimpleDateFormat("dd.MM.yyyy HH:mm").format(Date(updateInfo.timeStamp!!))
            } else ""
        }

    /**
     * Fails safe when the JSON could not be read with the "name"
     * @return the value of the attribute
     */
    private fun failSafeGetStringFromJSON(
        jsonObject: JSONObject,
        name: String,
        defaultValue: String
    ): String {
        // A missing key throws JSONException, which leaves the default in place.
        var out = defaultValue

        try {
            out = jsonObject.getString(name)
        } catch (e: JSONException) {
        }

        return out
    }

    /**
     * Fails safe when the JSON could not be read with the "name"
     * @param jsonObject the object to fetch from
     * @param name the json-name to look up
     * @param defaultValue the default value
     * @return the value of the attribute
     */
    private fun failSafeGetLongFromJSON(
        jsonObject: JSONObject,
        name: String,
        defaultValue: Long
    ): Long {
        // A missing or non-numeric value keeps the default.
        var out = defaultValue

        try {
            out = jsonObject.getLong(name)
        } catch (e: JSONException) {
        }

        return out
    }

    /**
     * Helper method to get the ID of a version
     * @param version json-object to get the ID from
     * @return String of the version ID or empty string on error
     */
    private fun getVersionID(version: JSONObject): String {
        var out = ""

        try {
            out = version.getString("id")
        } catch (e: JSONException) {
        }

        return out
    }

    /**
     * Gets the version code of a version, or 0 on error
     */
    private fun getVersionCode(version: JSONObject): Int {
        // A missing or non-integer "version" gives 0.
        return try {
            version.getInt("version")
        } catch (e: JSONException) {
            0
        }
    }

    /**
     * Get the user-friendly version name of a version
     * @param version json-object to get the ID from
     * @return String of the versionName or an empty string on error
     */
    private fun getVersionName(version: JSONObject): String {
        return try {
            version.getString("shortversion")
        } catch (e: JSONException) {
            ""
        }
    }
}
