/*
 * Shows a confirmation dialog that carries a URL. Confirming adds a video call screen for that URL
 * to the hosting activity's lay_top container and then closes the dialog, while cancelling only
 * closes it. The URL is passed through the arguments bundle, which newInstance writes and onCreate
 * reads, so it is restored when the fragment is recreated. Both button click streams are tied to
 * bag.
 */
package com.selvitia.transalliance.ui.meetasktojoin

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
import com.selvitia.transalliance.ui.webviewvisio.VideoCallFragment
import commons.addFragment
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

/**
 * A simple [Fragment] subclass.
 * Use the [MeetAskToJoinDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class MeetAskToJoinDialogFragment : BaseDialogFragment() {
    private val ARG_URL = "ARG_URL"
    private lateinit var url: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // url is assigned only when arguments exist, so the fragment must be built through
            // newInstance before the confirm button is used. A bundle without the key yields an
            // empty string.
            this.url = it.getString(ARG_URL) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The transparent window background lets only the inflated layout's own shape show around
        // the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_meet_ask_to_join_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btn_Confirm).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                activity?.supportFragmentManager?.let {
                    it.apply {
                        addFragment(
                            this,
                            R.id.lay_top,
                            VideoCallFragment.newInstance(url, null),
                            VideoCallFragment::class.simpleName,
                            1
                        )
                    }
                }
                // dismiss runs even when there is no activity and nothing was added.
                dismiss()
            }.addTo(bag)

        requireView().findViewById<Button>(R.id.btn_cancel).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
                dismiss()
            }
            .addTo(bag)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         *
         * @return A new instance of fragment MeetAskToJoinDialogFragment.
         */
        @JvmStatic
        fun newInstance(url: String) =
            MeetAskToJoinDialogFragment().apply {
                // ARG_URL is an instance property, so it is reachable here inside apply on the new
                // fragment.
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }
}
