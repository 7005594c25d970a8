/*
 * Contract for fetching OTRecupElement lists by serial, plus withMaybeLogin, which maps an
 * Observable to one of the same type.
 */
package com.selvitia.transalliance.commons

import io.reactivex.Observable

import java.util.ArrayList

interface TransallianceExtendedApi {

    fun getTrips(serial: String?): Observable<ArrayList<OTRecupElement>>
    fun <T> withMaybeLogin(observable: Observable<T>): Observable<T>

}
