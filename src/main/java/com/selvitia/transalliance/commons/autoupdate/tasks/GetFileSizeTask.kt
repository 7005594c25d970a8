/*
 * Uses DownloadFileTask's constructor and listener to learn a remote file's size. The request is
 * executed, but only the body's content length is read. onPostExecute stores the result for
 * getSize and reports success for a positive size, failure otherwise. No dialog is shown.
 */
package com.selvitia.transalliance.commons.autoupdate.tasks

import android.content.Context

import com.selvitia.transalliance.commons.autoupdate.DownloadFileListener

import java.io.IOException
import java.net.URL

import okhttp3.OkHttpClient
import okhttp3.Request

class GetFileSizeTask(context: Context, urlString: String,
                      notifier: DownloadFileListener) : DownloadFileTask(context, urlString, notifier) {
    private var size: Long = 0

    override fun doInBackground(vararg params: Void?): Long {
        // This local shadows the field. The field is set only in onPostExecute, so getSize returns
        // 0 until the task finishes.
        var size: Long = 0
        try {
            val connection = OkHttpClient().newCall(Request.Builder().url(URL(urlString)).build()).execute()
            println("GetFileSizeTask connection.contentLength ${connection.body?.contentLength()}")

            // An unknown length (-1 from OkHttp) or a missing body leads to downloadFailed with
            // false.
            size = connection.body?.contentLength() ?: 0L
        } catch (e: IOException) {
            e.printStackTrace()
            println("GetFileSizeTask Failed to get size $urlString ${e.message}")
        }
        return size
    }

    override fun onProgressUpdate(vararg progressPercentage: Int?) {
        // Do nothing as we should not display the progress dialog here
    }

    override fun onPostExecute(result: Long) {
        size = result
        if (result > 0) {
            notifier.downloadSuccessful(this)
        } else {
            notifier.downloadFailed(this, false)
        }
    }

    fun getSize() = size
}
