/*
 * Error consumer for the account version update that only prints the stack trace.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

internal object UpdateAccountVersionErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
