/*
 * Error consumer for installation creation that only prints the stack trace.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

internal object OnCreateInstallationErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
