/*
 * Error consumer for AccountChangeStreamCallback's account reload that only prints the stack
 * trace.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

internal object OnMessageErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(
        e: Throwable
    ) {
        e.printStackTrace()
    }

}
