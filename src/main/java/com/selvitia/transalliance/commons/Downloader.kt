/*
 * Caches media files in a private app directory, keyed by type and file name, and downloads
 * missing ones with OkHttp through an RxJava Observable. A cached file yields the media at once.
 * Otherwise the request runs on whichever thread subscribes, writes the response body to disk and
 * sets media.source to the file's URI. Two small helpers report the state of external storage.
 */
package com.selvitia.transalliance.commons

import android.content.Context
import android.net.Uri
import android.os.Environment
import io.reactivex.Observable
import io.swagger.client.model.Media
import java.io.File
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

object Downloader {

    val filePath = "Transalliance"

    /**
     * Returns the media at once if the file is already cached; otherwise downloads on subscription.
     * Either way media.source is set to the local file URI.
     */
    fun downloadFile(
        context: Context,
        fileURL: String,
        fileName: String,
        type: String?,
        media: Media
    ): Observable<Media> {
        val client = OkHttpClient()
        val folder = context.getDir(filePath, Context.MODE_PRIVATE)
        // type must be non-null or this throws. Files end up at the private directory, then type,
        // then allmedia, then fileName, so type photos and name x.jpg give photos/allmedia/x.jpg.
        var file = File(folder, type!!)
        if (!file.exists()) {
            file.mkdir()
        }
        file = File(file.path, "allmedia")
        if (!file.exists()) {
            file.mkdir()
        }
        val to = File(file, fileName)
        // An existing file of any size counts as a hit, and no network call is made.
        if (to.exists()) {
            media.source = Uri.fromFile(to).toString()
            return Observable.just(media)
        }

        return Observable.create {sub->
            val request = Request.Builder()
                    .url(fileURL)
                    .build()
            // execute() blocks, so subscribe on a background thread; on Android a main-thread
            // network call throws NetworkOnMainThreadException.
            val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    to.copyInputStreamToFile(response.body?.byteStream()!!)
                    media.source = Uri.fromFile(to).toString()
                    sub.onNext(media)
                    sub.onComplete()
                } else {

                    // On a non-success status, any file at the target path is removed before the
                    // subscriber gets an IOException.
                    if (to.exists()) {
                        to.delete()
                    }
                    response.close()
                    sub.onError(IOException())
                }
        }
    }

    fun isExternalStorageReadOnly(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED_READ_ONLY == extStorageState
    }

    fun isExternalStorageAvailable(): Boolean {
        val extStorageState = Environment.getExternalStorageState()
        return Environment.MEDIA_MOUNTED == extStorageState
    }
}
