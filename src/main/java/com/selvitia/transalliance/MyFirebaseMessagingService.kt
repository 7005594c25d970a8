/*
 * Receives Firebase Cloud Messaging traffic. onNewToken stores the device token in MyPreferences.
 * onMessageReceived handles two independent data keys. A "payload" JSON string becomes a system
 * notification that shows __data.message and opens MainActivity. A "data" JSON string is parsed
 * with gson into an InAppNotification and published through RxMessage as an EventPushNotification.
 * A message carrying both keys triggers both paths, notification first.
 */
package com.selvitia.transalliance

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.selvitia.transalliance.ui.main.MainActivity
import commons.MyPreferences
import io.reactivex.disposables.CompositeDisposable
import io.swagger.client.JSON
import io.swagger.client.model.InAppNotification
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = "FCM"
    private val bag = CompositeDisposable()

    override fun onDestroy() {
        bag.dispose()
        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        // The token is only stored here, not sent anywhere.
        MyPreferences(applicationContext).deviceToken = token
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        Log.e(TAG, "Message Notification onMessageReceived")

        if (remoteMessage.data.containsKey("payload")) {
            val remoteMessageData = remoteMessage.data["payload"] as String

            // Malformed JSON, or a missing "__data" object, throws a JSONException out of
            // onMessageReceived.
            val jsonPayload = JSONObject(remoteMessageData)

            val jsonMessageData = jsonPayload.getJSONObject("__data")

            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the intent fire once. FLAG_IMMUTABLE stops other apps from
            // altering it and is required when targeting API 31 or later.
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(jsonMessageData.get("message").toString())
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not reset the user's settings
                // for it, so this runs on every message.
                val channel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // The current time truncated to an Int gives each notification its own id, so a new
            // one does not replace the last. Two messages in the same millisecond share an id, and
            // the second replaces the first.
            val id = System.currentTimeMillis().toInt()

            notificationManager.notify(id /* ID of notification */, notificationBuilder.build())
        }

        if (remoteMessage.data.containsKey("data")) {

            val remoteMessageInAppNotification = remoteMessage.data["data"] as String

            // The "data" string must be JSON that gson can map to InAppNotification; a parse error
            // is thrown out of this method.
            val inAppNotification = JSON().gson.fromJson(remoteMessageInAppNotification, InAppNotification::class.java)

            val eventPushNotification = RxEvent.EventPushNotification(inAppNotification)

            RxMessage.publish(eventPushNotification)
        }

    }

}
