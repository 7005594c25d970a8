package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

/**
 * Prints errors from the push notification stream and lets the stream end quietly.
 */
internal object PushNotificationErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        // Only prints; nothing is rethrown to the stream's caller.
        e.printStackTrace()
    }

}
