/*
 * Consumer that accepts an Installation and discards it, for subscriptions needing no result
 * handling.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer
import io.swagger.client.model.Installation

internal object InstallationNoOpConsumer : Consumer<Installation> {

    @Throws(Exception::class)
    override fun accept(t: Installation) {
    }

}
