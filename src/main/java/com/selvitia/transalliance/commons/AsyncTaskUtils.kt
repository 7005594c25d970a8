/*
 * Starts an AsyncTask on customExecutor when that field is set, and falls back to the platform's
 * shared thread pool executor otherwise.
 */
package com.selvitia.transalliance.commons

import android.os.AsyncTask
import java.util.concurrent.Executor

object AsyncTaskUtils {
    var customExecutor: Executor? = null
    fun execute(asyncTask: AsyncTask<Void, *, *>) {
        customExecutor?.let {
            asyncTask.executeOnExecutor(it)
        } ?: kotlin.run {
            asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }
}
