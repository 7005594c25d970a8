package com.selvitia.transalliance.commons.autoupdate.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageInstaller
import android.net.Uri

import androidx.documentfile.provider.DocumentFile

import java.io.IOException
import java.io.InputStream

/**
 * Installation specific utility methods
 */
object PackageInstallationUtils {
    /**
     * Action of the broadcast sent when a commit finishes; receivers must filter on this exact
     * string.
     */
    const val ACTION_INSTALL_COMPLETE = "com.selvitia.transalliance.INSTALL_COMPLETE"

    /**
     * Install an APK from Uri
     */
    @Throws(IOException::class)
    fun installPackage(context: Context, fileUri: Uri): Boolean {
        // The APK bytes are written into a PackageInstaller.Session via openWrite()
        // and the installation is started with commit().

        val packageInstaller = context.packageManager.packageInstaller

        //Length being -1 is fine for streams.
        val applicationContext = context.applicationContext
        // A null stream skips installation entirely, and the method still returns true.
        val inputStream: InputStream? = applicationContext.contentResolver.openInputStream(fileUri)
        if (inputStream != null) {
            inputStream.use { apkFile ->
                // create a session
                val documentFile: DocumentFile? = DocumentFile.fromSingleUri(context, fileUri)
                val sessionId = packageInstaller.createSession(
                    PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
                )
                val session = packageInstaller.openSession(sessionId);

                // copy APK file bytes into the session's staging area
                val packageName = "mostly-unused" // This shouldn't be of any concern
                // A length of -1 means the size is unknown, so openWrite accepts a stream of any
                // length.
                val byteLength = documentFile?.length() ?: -1L; // write all bytes
                session.openWrite(packageName, 0, byteLength).use { packageInSession ->
                    apkFile.copyTo(packageInSession)
                    // fsync flushes the staged bytes to disk before the stream closes and commit
                    // runs.
                    session.fsync(packageInSession)
                }

                // commit the session (this actually installs it)
                // Create a callback, as this is an asynchronous operation
                val intentSender: IntentSender = createInstallIntentSender(context, sessionId)
                // commit runs only after use has closed the write stream, because a session with
                // an open stream cannot be committed.
                session.commit(intentSender)
            }
        }

        return true
    }

    /**
     * Create the IntentSender for handling the asynchronous operation
     */
    private fun createInstallIntentSender(context: Context, sessionId: Int): IntentSender {
        val intent = Intent(ACTION_INSTALL_COMPLETE).setPackage(context.packageName)
        // Using sessionId as the request code gives each session its own PendingIntent instead of
        // reusing one.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            sessionId,
            intent,
            // The installer fills in the result, so the intent must stay mutable (and explicit).
            PendingIntent.FLAG_MUTABLE
        )
        return pendingIntent.intentSender
    }
}
