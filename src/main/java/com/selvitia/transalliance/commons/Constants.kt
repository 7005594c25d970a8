/*
 * Holds app-wide values in a companion object: the API base URL, sentinel mission and account
 * objects whose id is -1, and timing and notification constants. It also has helpers that build
 * media download URLs and cancel a notification.
 */
package com.selvitia.transalliance.commons

import android.app.NotificationManager
import android.content.Context
import io.swagger.client.model.Account
import io.swagger.client.model.Mission

class Constants {
    companion object {
        const val DEV_MODE = true
        /**
         * The system property transalliance.api, where set, points the app at another server.
         */
        val BASE_URL: String = System.getProperty("transalliance.api") ?: "https://api.fleet-backend.example/api/"
        const val TIME_LOGOUT: Long = 12L * 3

        /**
         * Built once and shared. Compare it by its id of -1.0, because other Mission objects with
         * that id are separate instances.
         */
        val NULL_MISSION: Mission = Mission().apply {
            id = -1.0
        }
        val NULL_ACCOUNT: Account = Account().apply {
            id = -1.0
        }
        const val CLICK_THROTTLE_TIME: Long = 300
        const val ACTION_UPGRADE_NOTIFICATION_OPENED = "com.selvitia.transalliance.commons.ACTION_UPGRADE_NOTIFICATION_OPENED"
        const val UPGRADE_NOTIFICATION_ID = 13112020
        const val PARAMETER_LAST_VERSION = "LAST_VERSION"

        /**
         * For example, container photos and image a.jpg give BASE_URL followed by
         * Containers/photos/download/a.jpg. Neither argument is URL-encoded.
         */
        fun IMAGE_URL(container: String, imageUrl: String) = BASE_URL + "Containers/$container/download/$imageUrl"
        fun cancelNotification(context: Context, notificationId: Int) {
            val nMgr = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            nMgr.cancel(notificationId)
        }
    }
}
