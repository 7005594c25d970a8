/*
 * Maps any array, even an empty one, to true without reading it.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Function

internal object UpdateReadNotificationMapper : Function<Array<Any>, Boolean> {
    override fun apply(t: Array<Any>): Boolean {
        return true
    }

}
