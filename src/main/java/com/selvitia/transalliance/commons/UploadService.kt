/*
 * Uploads the local file behind a Uri as an image and emits the name the server stored it under.
 * It resolves the file, derives a MIME type and part filename from its extension, posts through
 * AppApi.uploadApi on the IO scheduler, then parses the JSON reply.
 */
package com.selvitia.transalliance.commons

import android.content.Context
import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import commons.AppApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

object UploadService {

    fun upload(
            context: Context?,
            fileUri: Uri,
            bucket: String
    ): Observable<String> {
        // A null context gives IllegalArgumentException, and a null file from FileUtils gives
        // NullPointerException.
        val file = context?.let {
            FileUtils.getFile(it, fileUri)
        }
                ?: if (context == null) {
                    throw IllegalArgumentException("Upload type is not supported")
                } else {
                    throw NullPointerException("Can't get file")
                }

        val path = file.absolutePath
        // The extension is everything after the last dot, so /a/b.png gives png; with no dot,
        // lastIndexOf is -1 and the whole path is used.
        val lastDotIndex = path.lastIndexOf(".")
        val fileExtension = path.substring(lastDotIndex + 1)

        val requestFile: RequestBody = RequestBody.create("image/$fileExtension".toMediaTypeOrNull(), file)

        val body = MultipartBody.Part.createFormData("image", "image.$fileExtension", requestFile)

        return AppApi.uploadApi
                .upload(body, bucket)
                .subscribeOn(Schedulers.io())
                .flatMap { data: String ->
                    // Extract the stored file name from the upload response
                    val fileName = if (data.length > 0) {
                        // Expects result.files.image[0].name, and any missing key or wrong type is
                        // rethrown as ClassCastException, which errors the stream; an empty reply
                        // emits an empty name instead.
                        val jsonObject: JsonObject = JsonParser.parseString(data).asJsonObject

                        try {
                            val element = jsonObject.getAsJsonObject("result").getAsJsonObject("files").getAsJsonArray("image")[0]
                            element.asJsonObject.getAsJsonPrimitive("name").asString
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            throw ClassCastException("Parsing error")
                        }
                    } else {
                        ""
                    }

                    Observable.just(fileName)
                }
    }
}
