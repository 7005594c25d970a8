/*
 * Error consumer for the read-notification update that only prints the stack trace.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

internal object UpdateReadNotificationErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }

}
