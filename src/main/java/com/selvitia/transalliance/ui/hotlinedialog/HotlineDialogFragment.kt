/*
 * Shows a modal dialog that cannot be cancelled, with a transparent window background and the
 * hotline layout inflated from resources. Each button's clicks become an Rx stream throttled to
 * one event per second; the cancel stream dismisses the dialog. Subscriptions are gathered in bag
 * and released in onDestroy.
 */
package com.selvitia.transalliance.ui.hotlinedialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseDialogFragment
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class HotlineDialogFragment: BaseDialogFragment() {

    //region override functions

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close the dialog, so it closes only through an
        // explicit dismiss such as the cancel button's.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.fragment_hotline_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonConfirm = requireView().findViewById<Button>(R.id.btn_Confirm)
        // throttleFirst passes the first click and drops any others within 1000 ms, so a double
        // tap at 0 and 300 ms emits once.
        buttonConfirm!!.clicks()
            // Ignore Click for 1 second ...
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
            }.addTo(bag)

        val buttonCancel = requireView().findViewById<Button>(R.id.btn_cancel)
        buttonCancel!!.clicks()
            // Ignore Click for 1 second ...
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                dialog!!.dismiss()
            }.addTo(bag)
    }

    override fun onDestroy() {
        // Releases the click subscriptions added in onViewCreated so they do not outlive the
        // fragment.
        bag.clear()
        super.onDestroy()
    }

    //endregion override functions

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle setup.
         */
        fun newInstance(): HotlineDialogFragment {
            return HotlineDialogFragment()
        }
    }
}
