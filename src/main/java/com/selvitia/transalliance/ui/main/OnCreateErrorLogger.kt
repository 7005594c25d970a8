package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

/**
 * Prints errors from one onCreate stream and lets the stream end quietly.
 */
internal object OnCreateErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
