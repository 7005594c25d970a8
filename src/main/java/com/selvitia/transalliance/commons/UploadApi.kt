/*
 * Retrofit multipart POST that uploads one file part to Containers/{kind}/upload and emits the raw
 * response body as a string.
 */
package com.selvitia.transalliance.commons

import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface UploadApi {

    @Multipart
    @POST("Containers/{kind}/upload")
    fun upload(
            @Part filePart: MultipartBody.Part?,
            @Path("kind") kind: String?
    ): Observable<String>
}
