/*
 * Handles two broadcasts. After the app package is replaced, it posts a notification saying the
 * update succeeded, with a tap opening MainActivity. On
 * Constants.ACTION_UPGRADE_NOTIFICATION_OPENED, it cancels that notification by
 * UPGRADE_NOTIFICATION_ID and launches MainActivity.
 */
package com.selvitia.transalliance

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.ui.main.MainActivity

class UpgradeReceiver : BroadcastReceiver() {
    val TAG: String = this::class.java.simpleName
    override fun onReceive(context: Context?, intent: Intent?) {
        // Exits on a null context or missing action; after this, intent is smart-cast to non-null.
        if(context == null || intent?.action == null) return

        when (intent.action) {
            Intent.ACTION_MY_PACKAGE_REPLACED -> onUpgraded(context)
            // Any other action falls through the when and is ignored.
            Constants.ACTION_UPGRADE_NOTIFICATION_OPENED -> {
                Constants.cancelNotification(context, Constants.UPGRADE_NOTIFICATION_ID)
                // A receiver context has no task, so NEW_TASK is required; CLEAR_TASK makes
                // MainActivity the root of a fresh task.
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                })
            }
        }
    }

    private fun onUpgraded(context: Context) {
        notifyOnUpgraded(context)
    }

    private fun notifyOnUpgraded(context: Context) {
        val intent = Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // FLAG_IMMUTABLE is required on Android 12 and up; UPDATE_CURRENT reuses an existing
        // pending intent for request code 0.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = context.getString(R.string.upgrade_notification_channel_id)
        val notificationManager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Channels exist only from Android O; recreating one with the same id does not duplicate
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "upgrade", NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = "upgrade"
            }
            notificationManager.createNotificationChannel(channel)
        }

        val soundNotification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.success_update_app))
                .setAutoCancel(true)
                .setSound(soundNotification)
                .setContentIntent(pendingIntent)
                .build()
        // The fixed id replaces any earlier upgrade notification and lets cancelNotification
        // remove it.
        notificationManager.notify(Constants.UPGRADE_NOTIFICATION_ID, notification)
    }
}
