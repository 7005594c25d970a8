/*
 * Shows a fixed-size dialog with a message and two buttons: one opens the missions screen in the
 * host activity and closes the dialog, and the other only closes it. The message passes in through
 * newInstance as a Bundle argument, is read back in onCreate and is put on the text view in
 * onViewCreated. onResume sizes and locks the window each time the dialog is shown. Both button
 * subscriptions go into the base class's bag.
 */
package com.selvitia.transalliance.ui.notimissionnew

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseDialogFragment
import com.selvitia.transalliance.ui.missions.MissionsFragment

import commons.addFragment

import io.reactivex.rxkotlin.addTo

import kotlinx.android.synthetic.main.fragment_noti_mission_new.view.*

import java.util.concurrent.TimeUnit

class NotiMissionNewFragment : BaseDialogFragment() {

    private var message = ""

    companion object {
        const val ARG_MESSAGE = "ARG_MESSAGE"

        fun newInstance(message: String) =
            NotiMissionNewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MESSAGE, message)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The message stays empty when there are no arguments or the key is missing.
        arguments?.let {
            message = it.getString(ARG_MESSAGE) ?: ""
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val width = resources.displayMetrics.widthPixels
            // The width is 54% of the screen width in pixels, truncated, so a 1080 px screen gives
            // 583 px; the height follows the content.
            window.setLayout((width * 0.54).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps no longer close the dialog, which leaves the buttons as
        // its own way to close.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_noti_mission_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.tvMissionNew.text = message

        this.view!!.btnVoir.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                activity?.let {
                    it.supportFragmentManager?.let { manager ->
                        manager.addFragment(
                            R.id.lay_top,
                            MissionsFragment.newInstance(),
                            MissionsFragment::class.simpleName,
                            1
                        )
                    }
                }
                // Runs even when no activity is attached, so the dialog closes after every
                // accepted tap.
                dismiss()
            }
            .addTo(bag)

        this.view!!.btnQuit.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // This button dismisses the dialog without opening anything.
                dismiss()
            }
            .addTo(bag)

    }
}
