/*
 * Fetches update metadata as JSON from a URL on a background thread and tells a listener whether a
 * newer build exists. The constructor loads AppInfo, doInBackground parses the response into an
 * UpdateInfo or yields null, and onPostExecute compares its versionCode with the installed version
 * on the main thread.
 */
package com.selvitia.transalliance.commons.autoupdate.tasks

import android.content.Context
import android.os.AsyncTask

import com.selvitia.transalliance.commons.Utils
import com.selvitia.transalliance.commons.autoupdate.AppInfo
import com.selvitia.transalliance.commons.autoupdate.UpdateInfo
import com.selvitia.transalliance.commons.autoupdate.UpdateManagerListener

import io.swagger.client.JSON

import java.io.BufferedInputStream
import java.lang.ref.WeakReference

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Download a {@link UpdateInfo} Object from a given url and then notify the
 * {@link UpdateManagerListener} if a new update is available.
 */
class CheckUpdateTask(private var weakContext: WeakReference<out Context>, private val urlString: String,
                      private val listener: UpdateManagerListener) : AsyncTask<Void, String, UpdateInfo?>() {
    init {
        val context = weakContext.get()
        if (context != null) {
            // The task keeps only the application context, so it holds no reference to a
            // shorter-lived context such as an activity while the request runs.
            weakContext = WeakReference<Context>(context.applicationContext)
            // This must run before execution, because onPostExecute reads APP_VERSION from
            // AppInfo.
            AppInfo.getInstance().loadFromContext(context)
        }
    }

    protected override fun doInBackground(vararg voids: Void?): UpdateInfo? {
        val context = weakContext.get()
        // If the context has been collected, no request is made and null is returned, which the
        // listener sees as no update.
        if (context != null) {
            try {
                val connection = OkHttpClient().newCall(Request.Builder().url(urlString).build()).execute()
                val inputStream = connection.body?.byteStream()
                val bufferedInputStream = BufferedInputStream(inputStream)
                val updateInfoJson = Utils.convertStreamToString(bufferedInputStream)
                bufferedInputStream.close()
                return JSON().gson.fromJson(updateInfoJson, UpdateInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure, including malformed JSON, ends in null. The extra message is
                // printed only when a network connection is reported.
                if (Utils.isConnectedToNetwork(context)) {
                    println("Could not fetch updates although connected to internet ${e.message}")
                }
            }
        }
        return null
    }

    override fun onPostExecute(updateInfo: UpdateInfo?) {
        if (updateInfo != null) {
            val availableVersionCode = updateInfo.versionCode
            // A missing APP_VERSION counts as 0. For example, versionCode 12 against "11" calls
            // onUpdateAvailable, while 11 against "11" does not.
            val currentVersionCode = Integer.parseInt(AppInfo.getInstance().APP_VERSION ?: "0")
            if (availableVersionCode > currentVersionCode) {
                listener.onUpdateAvailable(updateInfo)
            } else {
                listener.onNoUpdateAvailable()
            }
        } else {
            listener.onNoUpdateAvailable()
        }
    }
}
