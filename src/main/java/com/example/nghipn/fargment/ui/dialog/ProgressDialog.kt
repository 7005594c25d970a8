/*
 * A modal AlertDialog that shows the dialog_progress layout on a transparent window. It is created
 * through newInstance and toggled with showProgress and hideProgress, which check isShowing so
 * repeated calls do nothing.
 */
package com.example.nghipn.fargment.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.selvitia.transalliance.R

class ProgressDialog(context: Context,
                     cancelable: Boolean,
                     cancelListener: DialogInterface.OnCancelListener?) : AlertDialog(context, cancelable, cancelListener) {


    override fun onCreate(savedInstanceState: Bundle?) {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutView: View = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        // The view is set before super.onCreate because AlertDialog installs its content there; if
        // it were set later, it would not appear.
        setView(layoutView)
        super.onCreate(savedInstanceState)
    }

    fun showProgress() {
        if (!isShowing) {
            show()
        }
    }

    fun hideProgress() {
        if (isShowing) {
            dismiss()
        }
    }

    companion object {
        /**
         * By default the dialog cannot be cancelled by the user, and no cancel listener is
         * attached.
         */
        fun newInstance(context: Context,
                        cancelable: Boolean = false,
                        cancelListener: DialogInterface.OnCancelListener? = null): ProgressDialog {
            return ProgressDialog(context, cancelable, cancelListener)
        }
    }
}
