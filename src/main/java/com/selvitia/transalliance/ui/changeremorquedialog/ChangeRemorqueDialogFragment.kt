/*
 * Shows a dialog that cannot be cancelled, with a message and two buttons: one closes it, the
 * other opens VehicleFragment for the current mission and then closes it. newInstance writes the
 * InAppNotification as a JSON string and the message as a plain string into the arguments bundle.
 * onCreate reads both back, and onViewCreated shows the message and subscribes the throttled
 * buttons into bag. onResume sets the window size and blocks dismissal by back press and outside
 * touches each time the fragment resumes.
 */
package com.selvitia.transalliance.ui.changeremorquedialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.MissionsManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.ui.BaseDialogFragment
import com.selvitia.transalliance.ui.VehicleFragment
import commons.addFragment
import io.reactivex.rxkotlin.addTo
import io.swagger.client.JSON
import io.swagger.client.model.InAppNotification
import kotlinx.android.synthetic.main.fragment_chage_remorque_dialog.view.*
import java.util.concurrent.TimeUnit

class ChangeRemorqueDialogFragment : BaseDialogFragment() {
    /**
     * Parsed from the arguments in onCreate, and stays null when the fragment has no arguments.
     */
    private var inAppNotification: InAppNotification? = null
    /**
     * Stays empty when ARG_MESSAGE is missing, in which case tvMessage shows blank text.
     */
    private var message: String = ""

    companion object {
        const val ARG_IN_APP_NOTIFICATION = "ARG_IN_APP_NOTIFICATION"
        const val ARG_MESSAGE = "ARG_MESSAGE"

        fun newInstance(
            inAppNotification: InAppNotification,
            message: String
        ): ChangeRemorqueDialogFragment {
            val fragment = ChangeRemorqueDialogFragment()

            val args = Bundle()
            // The notification is stored as a JSON string so the bundle holds only a plain type;
            // arguments are kept when the fragment is recreated, so onCreate can parse it again.
            args.putString(
                ARG_IN_APP_NOTIFICATION,
                JSON().gson.toJson(inAppNotification)
            )
            args.putString(ARG_MESSAGE, message)

            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arg ->
            inAppNotification = JSON().gson.fromJson(
                arg.getString(ARG_IN_APP_NOTIFICATION),
                InAppNotification::class.java
            )
            arg.getString(ARG_MESSAGE)?.let { this.message = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Example: on a screen 1920 pixels wide, 0.54 × 1920 = 1036.8, which is truncated to a
        // width of 1036 pixels, while the height follows the content.
        val width = (0.54 * resources.displayMetrics.widthPixels).toInt()

        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Together these calls stop back presses and taps outside from closing the dialog, so the
        // buttons, which call dismiss, are the way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chage_remorque_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().tvMessage.text = message

        requireView().btnQuit.clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                dismiss()
            }
            .addTo(bag)

        requireView().btnVoir.clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                // The vehicle screen is added to the host activity's lay_top container and tagged
                // with its class name before this dialog dismisses itself.
                activity?.supportFragmentManager?.addFragment(R.id.lay_top,
                    VehicleFragment.newInstance(MissionsManager.currentMissionSubject.value!!), VehicleFragment::class.simpleName, 1)
                dismiss()
            }
            .addTo(bag)

    }

}
