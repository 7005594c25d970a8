/*
 * Wraps each pair of doubles unchanged in Either.Left, typed so it can share a stream with
 * Throwable outcomes.
 */
package com.selvitia.transalliance.ui.main

import com.selvitia.transalliance.commons.Either.Left

import io.reactivex.functions.Function

internal object GpsObservableLeftMapper :
    Function<Pair<Double, Double>, Left<Pair<Double, Double>, Throwable>> {
    override fun apply(t: Pair<Double, Double>): Left<Pair<Double, Double>, Throwable> {
        return Left(t)
    }

}
