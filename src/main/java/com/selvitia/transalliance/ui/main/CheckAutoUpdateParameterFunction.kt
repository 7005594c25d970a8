/*
 * Turns each Long tick into a new parameterFindOne lookup with the filter fixed at construction;
 * the tick value is ignored, so every tick repeats one query.
 */
package com.selvitia.transalliance.ui.main

import commons.AppApi

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.swagger.client.model.Parameter

internal class CheckAutoUpdateParameterFunction(private val filter: String) : Function<Long, ObservableSource<out Parameter>> {

    @Throws(Exception::class)
    override fun apply(tick: Long): ObservableSource<out Parameter> {
        return AppApi.parameterApi.parameterFindOne(filter)
    }

}
