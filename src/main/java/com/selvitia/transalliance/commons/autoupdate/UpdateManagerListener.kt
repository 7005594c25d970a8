package com.selvitia.transalliance.commons.autoupdate

/**
 * Exactly one of these two callbacks reports the result of an update check.
 */
interface UpdateManagerListener {

    /**
     * Notifies the user that there is an update available for download.
     */
    fun onUpdateAvailable(updateInfo: UpdateInfo)

    /**
     * Notifies the user that no update is available.
     */
    fun onNoUpdateAvailable()
}
