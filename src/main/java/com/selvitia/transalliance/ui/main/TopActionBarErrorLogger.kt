package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

/**
 * Prints errors from the top bar's account and mission streams.
 */
internal object TopActionBarErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        // Only prints; nothing is rethrown to the stream's caller.
        e.printStackTrace()
    }

}
