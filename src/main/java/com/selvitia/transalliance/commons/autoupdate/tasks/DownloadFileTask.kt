/*
 * Downloads a file from a URL into a directory under the app's external files folder while showing
 * a horizontal progress dialog, then hands the file to the package installer or shows a failure
 * dialog. doInBackground streams the body to mDirectory/mFilename and returns the byte count, with
 * 0 meaning failure. onProgressUpdate and onPostExecute run on the main thread and use the context
 * and dialog fields, which attach and detach swap. In this class the listener hears of a failure
 * only when the user taps a dialog button.
 */
package com.selvitia.transalliance.commons.autoupdate.tasks

import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.StrictMode
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.autoupdate.DownloadFileListener
import com.selvitia.transalliance.commons.autoupdate.utils.PackageInstallationUtils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads the update APK from the given url and then installs it.
 * While downloading a progress dialog is shown, and a dialog if the download failed.
 * The messages are taken from these string resources:
 * "download_failed_dialog_title" for the Download failed title message.
 * "download_failed_dialog_message" for the Download failed message string.
 * "download_failed_dialog_positive_button" for the Download failed <b>yes</b>-option.
 * "download_failed_dialog_negative_button" for the Download failed <b>no</b>-option.
 * "update_loading" for the loading message.
 */
open class DownloadFileTask(var context: Context?, val urlString: String,
                            val notifier: DownloadFileListener) : AsyncTask<Void, Int, Long>() {

    private val TAG = "DownloadFileTask"
    private var mDownloadErrorMessage: String? = null

    open var mFilename = "new_version.apk"
    /**
     * This is evaluated once, at construction, from whatever context was passed then. Subclasses
     * may override it.
     */
    open var mDirectory: File = File(context?.getExternalFilesDir(null), "Download")
    protected var mProgressDialog: ProgressDialog? = null

    fun attach(context: Context) {
        this.context = context
    }

    /**
     * After detach, progress updates create no dialog, and onPostExecute neither installs nor
     * shows the failure dialog. The listener still receives downloadSuccessful.
     */
    fun detach() {
        this.context = null
        this.mProgressDialog = null
    }

    protected override fun doInBackground(vararg params: Void?): Long {
        var input: BufferedInputStream? = null
        var output: FileOutputStream? = null
        try {
            val connection = OkHttpClient().newCall(Request.Builder().url(URL(urlString)).build()).execute()

            // This value is used only to scale the progress percentage.
            var fileLength = connection.body?.contentLength() ?: 0L

            //check if the url seems to point to a file and not to a text response
            if (connection.body?.contentType().toString().contains("text")) {
                mDownloadErrorMessage = "The requested download does not appear to be a file."
                return 0L
            }

            //create file
            if (!mDirectory.mkdirs()
                    && !mDirectory.exists()) {
                throw IOException("Could not create the dir(s):" + mDirectory.absolutePath)
            }
            val outputFile = File(mDirectory, mFilename)

            input = BufferedInputStream(connection.body?.byteStream())
            output = FileOutputStream(outputFile)

            var total: Long = 0
            val data = ByteArray(1024)
            var count: Int = -1
            // Kotlin assignments are not expressions, so the lambda performs the read and returns
            // the count. The loop ends at -1, which marks end of stream.
            while ({ count = input.read(data); count }() != -1) {
                total += count.toLong()
                // This is the percentage of bytes received so far. For example, 51200 of 102400
                // bytes publishes 50.
                publishProgress(java.lang.Math.round(total * 100f / fileLength.toFloat()))
                output.write(data, 0, count)
            }

            output.flush()

            // An empty body also returns 0 and is treated as a failed download.
            return total
        } catch (error: IOException) {
            // Only IOException is caught here. The streams are closed in finally on every path.
            Log.e(TAG, "Failed to download $urlString ${error.message}")
        } finally {
            try {
                output?.close()
                input?.close()
            } catch (ignored: IOException) {
            }

        }
        return 0L
    }

    override fun onProgressUpdate(vararg progressPercentage: Int?) {
        try {
            // Show the Progress Dialog:
            context?.let { context ->
                if (mProgressDialog == null) {
                    // The dialog is created lazily, on the first progress update that finds a
                    // context. This means a task attached again after detach gets a new dialog.
                    mProgressDialog = ProgressDialog(context)
                    mProgressDialog?.apply {
                        setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                        setMessage(context.getString(R.string.update_loading))
                        setCancelable(false)
                        show()
                    }
                }
            }

            val progress = progressPercentage[0]
            progress?.let { mProgressDialog?.progress = it }

        } catch (ignored: Exception) {
        }
    }

    override fun onPostExecute(result: Long) {
        Log.e(TAG, "Download onPostExecute $result");

        // Hide Progress Dialog:
        mProgressDialog?.dismiss()


        if (result > 0) {

            // The listener is told of success before the install attempt, and even when no context
            // is attached.
            notifier.downloadSuccessful(this)

            context?.let { context ->

                try {
                    // Install the APK
                    val uri = Uri.fromFile(File(mDirectory, mFilename))

                    PackageInstallationUtils.installPackage(context, uri)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var strictmode: StrictMode.VmPolicy? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    strictmode = StrictMode.getVmPolicy()
                    StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().penaltyLog().build())
                }

                // release strictmode
                if (strictmode != null) {
                    StrictMode.setVmPolicy(strictmode)
                }
            }

        } else {
            // Error on downloading file
            var message = mDownloadErrorMessage;

            context?.let { context ->

                try {
                    // Use the string resource, if there was no message defined:
                    if (message == null)
                        // A message set in doInBackground, such as in the text-content case, takes
                        // precedence over this resource string.
                        message = context.getString(R.string.download_failed_dialog_message)

                    // Show alert with error message
                    AlertDialog.Builder(context).run {

                        setTitle(R.string.download_failed_dialog_title)
                        setMessage(message)
                        // Both buttons report the failure and differ only in the boolean: false
                        // for the negative button, true for the positive one.
                        setNegativeButton(R.string.download_failed_dialog_negative_button) { _, _ ->
                            notifier.downloadFailed(this@DownloadFileTask, false)
                        }
                        setPositiveButton(R.string.download_failed_dialog_positive_button) { _, _ ->
                            notifier.downloadFailed(this@DownloadFileTask, true)
                        }

                        create().show()
                    }

                } catch (ignored: Exception) {
                    // Ignore error when creating dialog failed
                }
            }
        }
    }
}
