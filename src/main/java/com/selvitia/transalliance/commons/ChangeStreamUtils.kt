package com.selvitia.transalliance.commons

import android.util.Log
import com.google.gson.reflect.TypeToken
import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent
import io.swagger.client.JSON
import java.net.URLEncoder
import okhttp3.Request
import okhttp3.Response

class ChangeStreamUtils {
    companion object {
        private val TAG = ChangeStreamUtils::class.java.name

        /**
         * Builds the change-stream URL; the options JSON is URL-encoded and the token is appended
         * with "&" when options exist, else "?".
         */
        fun initChangeStreamUrl(model:String , options: String, broker: Boolean = true, accessToken: String? = null) : String {
            val optionsQuery = if (options.isNotEmpty()) "?options=" + URLEncoder.encode(options, "utf-8") else ""
            // This checks the already-built options suffix, so an empty options string makes the
            // token start the query with "?".
            val tokenQuery = if (accessToken != null ) (if (optionsQuery.isNotEmpty()) "&" else "?") +
            "access_token=$accessToken" else ""
            return Constants.BASE_URL + "$model/change-stream" +
                    (if (broker) "-with-broker" else "") +
                    optionsQuery + tokenQuery
        }

        /**
         * Opens a server-sent event stream for the model; the caller owns the returned stream and
         * must close it. Each event's data is read as dataClass.
         */
        fun <T> changeStreamForModel(model:String, options: String, broker: Boolean = true,accessToken: String?=null, callback: ChangeStreamModelCallback<T>?, dataClass: Class<T>): ServerSentEvent {
            val url = initChangeStreamUrl(model, options, broker, accessToken)
            val request = Request.Builder().url(url).build()
            return OkSse().newServerSentEvent(request, object : ServerSentEvent.Listener {
                override fun onOpen(sse: ServerSentEvent, response: Response) {
                    // when the channel is opened
                    Log.v(TAG, "onOpen")
                }

                override fun onMessage(sse: ServerSentEvent, id: String?, event: String?, message: String) {
                    // when a message is received
                    Log.v(TAG, "onMessage $event | $message")
                    // Only "data" events are parsed and forwarded; other event names are just
                    // logged.
                    when (event) {
                        "data" -> {
                            // T is erased at runtime, so the data's type is built from dataClass
                            // and read with the API models' Gson.
                            val type = TypeToken.getParameterized(ChangeStreamModel::class.java, dataClass).type
                            val data = JSON().gson.fromJson<ChangeStreamModel<T>>(message, type)
                            callback?.onMessage(data)
                        }
                    }
                }

                override fun onComment(sse: ServerSentEvent?, comment: String?) {
                    Log.v(TAG, "onComment")
                }

                override fun onRetryTime(sse: ServerSentEvent?, milliseconds: Long): Boolean {
                    Log.v(TAG, "onRetryTime")
                    return true // True to use the new retry `time`
                }

                // Every retry error reaches the callback, and retrying always continues.
                override fun onRetryError(sse: ServerSentEvent?,throwable: Throwable, response: Response?): Boolean {
                    Log.v(TAG, "onRetryError")
                    callback?.onError(throwable)
                    return true // True to retry, false otherwise
                }

                override fun onClosed(sse: ServerSentEvent) {
                    Log.v(TAG, "onClosed")
                    // when the channel is closed
                }

                // Each retry reuses the first request, so the URL and token never change across
                // reconnects.
                override fun onPreRetry(sse: ServerSentEvent, originalRequest: Request): Request {
                    Log.v(TAG, "onPreRetry")
                    return request
                }
            })
        }

    }
}
