/*
 * Shows a dialog with a total-time text and a confirm button that acknowledges an
 * over-driving-time alert. newInstance stores the notification as JSON and the time as a string in
 * the arguments, and onCreate reads them back. On confirm, it builds an ObservationNotification
 * tied to the alert's id and posts it through the account API on the io scheduler, with a progress
 * dialog shown around the call. On success it saves the current time in MyPreferences and
 * dismisses itself.
 */
package com.selvitia.transalliance.ui.timeout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.NotificationType
import com.selvitia.transalliance.commons.ObservationNotificationAction
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseDialogFragment
import commons.AppApi
import commons.MyPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.InAppNotification
import io.swagger.client.model.ObservationNotification
import java.util.concurrent.TimeUnit

class TimeOutFragment : BaseDialogFragment() {

    companion object {
        const val ARG_IN_APP_NOTIFICATION = "ARG_IN_APP_NOTIFICATION"
        const val ARG_TOTAL_TIME = "ARG_TOTAL_TIME"
        /**
         * The notification travels as a Gson JSON string because a Bundle cannot hold the model
         * directly; onCreate parses it back with the same Gson.
         */
        fun newInstance(
            inAppNotification: InAppNotification,
            totalTime: String
        ): TimeOutFragment {
            val timeOutFragment = TimeOutFragment()
            val args = Bundle()
            args.putString(ARG_IN_APP_NOTIFICATION, JSON().gson.toJson(inAppNotification))
            args.putString(ARG_TOTAL_TIME, totalTime)
            timeOutFragment.arguments = args
            return timeOutFragment
        }
    }

    private var inAppNotification: InAppNotification? = null
    /**
     * Stays empty if the argument is missing, so tvVous then shows no text.
     */
    private var totalTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no stored string, Gson returns null here, so inAppNotificationId is sent as
            // null.
            inAppNotification = JSON().gson.fromJson(it.getString(ARG_IN_APP_NOTIFICATION),
                InAppNotification::class.java)
            totalTime = it.getString(ARG_TOTAL_TIME).orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog takes 70% of the screen width; on a 1080 px wide screen that gives 756 px,
        // with the height fitted to the content.
        val width = (resources.displayMetrics.widthPixels * 0.7).toInt()
        dialog?.window?.let {
            it.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_time_out, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvVous).text = totalTime

        // throttleFirst lets the first tap through and drops the rest inside CLICK_THROTTLE_TIME
        // milliseconds, so a double tap does not post twice.
        requireView().findViewById<Button>(R.id.btnConfirm).clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                ObservationNotification().apply {
                    type = NotificationType.ALERT_OVER_DRIVING_TIME.value
                    action = ObservationNotificationAction.ALERT_OVER_DRIVING_TIME_OK.value
                    inAppNotificationId = this@TimeOutFragment.inAppNotification?.id
                    texte = ""
                    accountId = accountData.id
                }.apply {
                    AppApi.accountApi.accountPrototypeCreateObservationNotifications(
                        accountData.id.toAccountIdString(),
                        this
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            showProgressDialog()
                        }
                        .doOnTerminate {
                            hideProgressDialog()
                        }
                        .subscribe({

                            // The timestamp is saved and the dialog closed only on success; on
                            // error the dialog stays open for another tap, and doOnTerminate hides
                            // the progress in both cases.
                            requireContext().let { ctx ->
                                MyPreferences(ctx).setTimeout(System.currentTimeMillis())
                            }
                            this@TimeOutFragment.dismiss()
                        }, {
                            it.printStackTrace()
                        }).addTo(this@TimeOutFragment.bag)
                }
            }.addTo(bag)


    }

}
