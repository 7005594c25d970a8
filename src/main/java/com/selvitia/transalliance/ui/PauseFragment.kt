/*
 * Shows a dialog where the user types a note for a pause notification and sends it to the server
 * as an observation. newInstance stores the notification as JSON in the arguments, and onCreate
 * reads it back. The confirm button builds an ObservationNotification and posts it on an IO
 * thread, with a progress dialog shown during the request. The dialog closes on success; on
 * failure it shows a toast and stays open.
 */
package com.selvitia.transalliance.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.commons.NotificationType
import com.selvitia.transalliance.commons.ObservationNotificationAction
import com.selvitia.transalliance.commons.toAccountIdString
import commons.AppApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.InAppNotification
import io.swagger.client.model.ObservationNotification
import java.util.concurrent.TimeUnit

class PauseFragment : BaseDialogFragment() {

    companion object {

        const val ARG_IN_APP_NOTIFICATION = "ARG_IN_APP_NOTIFICATION"

        fun newInstance(inAppNotification: InAppNotification) =
            PauseFragment().apply {
                arguments = Bundle().apply {
                    // The model goes in as a Gson JSON string, so it needs no Parcelable support
                    // and is kept with the fragment's arguments.
                    putString(ARG_IN_APP_NOTIFICATION, JSON().gson.toJson(inAppNotification))
                }
            }

    }

    /**
     * Stays null if the arguments have no notification; the observation is then sent with a null
     * inAppNotificationId.
     */
    private var inAppNotification: InAppNotification? = null

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            // The width is 70% of the screen, for example 1080 px gives 756 px, and the height
            // wraps the content; this is set again on every resume.
            setLayout(
                (resources.displayMetrics.widthPixels * 0.7).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // Removes the default window background so only the inflated layout is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString(ARG_IN_APP_NOTIFICATION)?.let {
            inAppNotification = JSON().gson.fromJson(it, InAppNotification::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pause, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(
            requireView().findViewById(R.id.etNote),
            bag,
            mainProvider
        )


        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap does not post two observations.
        requireView().findViewById<Button>(R.id.btnConfirm)
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // A new object is built on each accepted click, so it holds the note text as it is
                // at that moment.
                val observationNotification = ObservationNotification()
                observationNotification.texte =
                    requireView().findViewById<EditText>(R.id.etNote).text.toString()
                observationNotification.type = NotificationType.PAUSE_BREAK.value
                observationNotification.action = ObservationNotificationAction.PAUSE_BREAK_OK.value
                observationNotification.inAppNotificationId = inAppNotification?.id

                // The account id goes both in the request path and in the body.
                observationNotification.accountId = accountData.id

                // The network call runs on the IO scheduler and its results come back on the main
                // thread, so dismiss and Toast touch the UI safely; doOnTerminate hides the
                // progress dialog after both success and error.
                AppApi.accountApi
                    .accountPrototypeCreateObservationNotifications(
                        accountData.id.toAccountIdString(),
                        observationNotification
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .doOnTerminate { hideProgressDialog() }
                    .subscribe({
                        dismiss()
                    }, {
                        // The error path does not dismiss, so the user can retry with the same
                        // note.
                        it.printStackTrace()
                        Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                    })
                    .addTo(bag)
            }
            .addTo(bag)

    }

}
