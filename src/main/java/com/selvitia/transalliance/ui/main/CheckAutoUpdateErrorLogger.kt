/*
 * Error consumer for the auto-update check that only prints the stack trace.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

internal object CheckAutoUpdateErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
