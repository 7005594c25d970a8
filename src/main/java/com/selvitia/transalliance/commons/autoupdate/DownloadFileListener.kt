package com.selvitia.transalliance.commons.autoupdate

import com.selvitia.transalliance.commons.autoupdate.tasks.DownloadFileTask

/**
 * The [com.selvitia.transalliance.commons.autoupdate.DownloadFileListener] is responsible for handling the result of a download task.
 * It notifies the caller of a download depending on the result (success or failure)
 *
 */
open class DownloadFileListener {

    /**
     * Triggered when the [DownloadFileTask] finishes successfully
     */
    open fun downloadSuccessful(task: DownloadFileTask) {}

    /**
     * Triggered when the [DownloadFileTask] fails.
     * @param userWantsRetry whether the download should be retried.
     */
    open fun downloadFailed(task: DownloadFileTask, userWantsRetry: Boolean) {}
}
