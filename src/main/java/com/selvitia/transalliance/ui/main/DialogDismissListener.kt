/*
 * Dismiss listener with an empty body, so closing the dialog triggers nothing here.
 */
package com.selvitia.transalliance.ui.main

import android.content.DialogInterface

internal object DialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
    }
}
