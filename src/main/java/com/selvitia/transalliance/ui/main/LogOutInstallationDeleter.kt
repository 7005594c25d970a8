/*
 * Maps an Installation to the observable of installationApi's delete-by-id call.
 */
package com.selvitia.transalliance.ui.main

import commons.AppApi

import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.swagger.client.model.Installation

internal object LogOutInstallationDeleter : Function<Installation, ObservableSource<out Any>> {

    @Throws(Exception::class)
    override fun apply(installation: Installation): ObservableSource<out Any> {
        return AppApi.installationApi.installationDeleteById(installation.id.toDouble().toString())
    }

}
