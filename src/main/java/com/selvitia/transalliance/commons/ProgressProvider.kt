package com.selvitia.transalliance.commons

/**
 * The host activity's progress dialog.
 */
interface ProgressProvider {
    /**
     * In MainActivity both act on one dialog built on first use.
     */
    fun showProgressDialog()
    fun hideProgressDialog()
}
