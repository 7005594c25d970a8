/*
 * Retrofit interface for two form-encoded POSTs: login sends a PIN for a Login, and otrecup sends
 * a card for a list of OTRecupElement; create binds it to a caller-configured Retrofit.
 */
package com.selvitia.transalliance.commons

import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import java.util.ArrayList

interface TransallianceApi {

    @FormUrlEncoded
    @POST("login")
    fun login(
            @Field("pin") pin: String
    ): Observable<Login>

    @FormUrlEncoded
    @POST("otrecup")
    fun otRecup(
            @Field("card") card: String?
    ): Observable<ArrayList<OTRecupElement>>

    companion object {
        fun create(retrofit: Retrofit): TransallianceApi {
            return retrofit.create(TransallianceApi::class.java)
        }
    }
}
