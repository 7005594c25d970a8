package com.selvitia.transalliance.ui.main

import com.selvitia.transalliance.commons.Either.Left

import io.reactivex.functions.Function

/**
 * Same wrapping as the other Left mapper, used for the GPS stream retried after a failure.
 */
internal object GpsObservableRetryLeftMapper :
    Function<Pair<Double, Double>, Left<Pair<Double, Double>, Throwable>> {
    /**
     * Wraps the pair unchanged, so both tries reach getGps as the same kind of Left.
     */
    override fun apply(t: Pair<Double, Double>): Left<Pair<Double, Double>, Throwable> {
        return Left(t)
    }

}
