/*
 * Shows a dialog with a transparent window background whose cancel button dismisses it and whose
 * confirm button is subscribed but does nothing. Both click streams are throttled and their
 * subscriptions are added to bag, which comes from BaseDialogFragment.
 */
package com.selvitia.transalliance.ui.assurancedialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseDialogFragment
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_assurance_dialog.view.*
import java.util.concurrent.TimeUnit

class AssuranceDialogFragment : BaseDialogFragment() {

    companion object {

        fun newInstance(): AssuranceDialogFragment {
            return AssuranceDialogFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The window background is cleared so only the inflated layout is drawn; dialog is null
        // when the fragment is not shown as a dialog, and the safe calls then skip this.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_assurance_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst passes the first click and drops any further clicks within the next 1000
        // ms, so a quick double tap acts only once.
        requireView().btn_Confirm.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Confirm has no action
                }
                .addTo(bag)

        requireView().btn_cancel.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    dialog!!.dismiss()
                }
                .addTo(bag)

    }
}
