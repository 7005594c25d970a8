/*
 * A dialog that shows two values passed in by the caller and asks the user to answer about them,
 * with an optional note, by either rectifying or confirming. newInstance packs an
 * InAppNotification as JSON plus the two strings into the arguments, and onCreate reads them back.
 * onViewCreated fills the labels and wires both buttons. Each button posts an
 * ObservationNotification of the same type for the current account, differing in action, then on
 * success writes a preference and dismisses. Every subscription goes into the inherited bag.
 */
package com.selvitia.transalliance.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Button
import android.widget.Toast

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.commons.NotificationType
import com.selvitia.transalliance.commons.ObservationNotificationAction
import com.selvitia.transalliance.commons.toAccountIdString

import commons.AppApi
import commons.MyPreferences

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.InAppNotification
import io.swagger.client.model.ObservationNotification

import java.util.concurrent.TimeUnit

class MistakeFragment: BaseDialogFragment() {

    companion object {
        const val ARG_IN_APP_NOTIFICATION = "ARG_IN_APP_NOTIFICATION"
        const val ARG_PRISE = "ARG_PRISE"
        const val ARG_PRENDRE = "ARG_PRENDRE"

        /**
         * The notification travels as a JSON string because a Bundle holds only simple types;
         * onCreate parses it back with the same JSON helper.
         */
        fun newInstance(inAppNotification: InAppNotification, prise: String, prendre: String): MistakeFragment {
            val fragment = MistakeFragment()
            val args = Bundle()
            args.putString(ARG_IN_APP_NOTIFICATION, JSON().gson.toJson(inAppNotification))
            args.putString(ARG_PRISE, prise)
            args.putString(ARG_PRENDRE, prendre)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays nullable, so the inAppNotificationId sent with either answer is null when no
     * notification was parsed.
     */
    private var inAppNotification: InAppNotification? = null
    private var prise = ""
    private var prendre = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            inAppNotification = JSON().gson.fromJson(it.getString(ARG_IN_APP_NOTIFICATION), InAppNotification::class.java)
            // A missing string argument falls back to empty text, so its label then shows only the
            // resource prefix.
            prise = it.getString(ARG_PRISE) ?: ""
            prendre = it.getString(ARG_PRENDRE) ?:""
        }
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.apply {
            // Worked example: on a 1080-pixel-wide screen the dialog is 0.7 × 1080 = 756 pixels
            // wide, while its height follows the content.
            val width = 0.7 * resources.displayMetrics.widthPixels
            val height = ViewGroup.LayoutParams.WRAP_CONTENT
            setLayout(width.toInt(), height)
            // Replaces the window's default background with a transparent one, so only the
            // inflated layout is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mistake, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both helpers are handed the bag, so whatever they subscribe is disposed along with the
        // button subscriptions below.
        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.etNote), bag, mainProvider)

        // Each label is a string resource followed directly by the argument, with no separator
        // added between them.
        requireView().findViewById<TextView>(R.id.tvVous).text = getString(R.string.remorque2) + prise
        requireView().findViewById<TextView>(R.id.tvVous2).text = getString(R.string.remorque3) + prendre

        // throttleFirst passes the first click and drops any others within the next 1000 ms, so a
        // quick double tap sends only one request.
        requireView().findViewById<Button>(R.id.btnCancel).clicks()
            .throttleFirst(1000L,
                TimeUnit.MILLISECONDS
            ).subscribe {
                // The note text is read at tap time, not at setup, so it holds whatever the user
                // has typed so far.
                val observationNotification = ObservationNotification().apply {
                    texte = requireView().findViewById<EditText>(R.id.etNote).text.toString()
                    type = NotificationType.WARNING_WRONG_TRACTUER.value
                    action = ObservationNotificationAction.WARNING_WRONG_TRACTUER_RECTIFIE.value
                    inAppNotificationId = this@MistakeFragment.inAppNotification?.id
                    accountId = accountData.id
                }
                // doOnSubscribe and doOnTerminate bracket the request, so the progress dialog is
                // hidden after both success and error.
                AppApi.accountApi
                    .accountPrototypeCreateObservationNotifications(accountData.id!!.toAccountIdString(), observationNotification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .doOnTerminate { hideProgressDialog() }
                    .subscribe({

                        // The dialog stays open on failure, with the error shown, so the user can
                        // tap again.
                        MyPreferences(requireContext()).setTimeoutMistake(System.currentTimeMillis())
                        dismiss()
                    }, {
                        it.printStackTrace()
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }).addTo(bag)

            }.addTo(bag)

        // Follows the same flow as the cancel button, except that it sends the CONFIRM action and,
        // on success, sets a flag instead of storing a time.
        requireView().findViewById<Button>(R.id.btnConfirm).clicks()
            .throttleFirst(1000L,
                TimeUnit.MILLISECONDS
            ).subscribe {
                val observationNotification = ObservationNotification().apply {
                    texte = requireView().findViewById<EditText>(R.id.etNote).text.toString()
                    type = NotificationType.WARNING_WRONG_TRACTUER.value
                    action = ObservationNotificationAction.WARNING_WRONG_TRACTUER_CONFIRM.value
                    inAppNotificationId = this@MistakeFragment.inAppNotification?.id
                    accountId = accountData.id
                }
                AppApi.accountApi
                    .accountPrototypeCreateObservationNotifications(accountData.id!!.toAccountIdString(), observationNotification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .doOnTerminate { hideProgressDialog() }
                    .subscribe({

                        // Stores only a true flag, while the cancel path stores the current time
                        // in milliseconds through setTimeoutMistake.
                        MyPreferences(requireContext()).setMistake(true)
                        dismiss()
                    }, {
                        it.printStackTrace()
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    }).addTo(bag)

            }.addTo(bag)

    }
}
