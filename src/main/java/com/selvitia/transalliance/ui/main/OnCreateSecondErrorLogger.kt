package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer

/**
 * Prints errors from a second onCreate stream.
 */
internal object OnCreateSecondErrorLogger : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
