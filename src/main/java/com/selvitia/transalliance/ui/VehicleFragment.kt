/*
 * Shows a vehicle inspection screen for a mission, where the user picks one of four vehicle parts,
 * writes a note and attaches a photo, then sends the result as an EtatDeLieux record. The mission
 * arrives as a JSON string in the fragment arguments and is decoded in onCreate. Button taps set
 * the fields lieuSelected and imageUrl, and the submit handler reads them when it builds the
 * record. The photo comes back from a separate fragment through an EventBus event, which is only
 * received between onStart and onStop. All click and network subscriptions go into the shared bag.
 */
package com.selvitia.transalliance.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.ContainerType
import com.selvitia.transalliance.commons.EtatLieuType
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.commons.models.UploadedPhotoEvent
import com.selvitia.transalliance.ui.takephotoandupload.TakePhotoAndUploadFragment
import com.squareup.picasso.Picasso
import commons.AppApi
import commons.addFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.EtatDeLieux
import io.swagger.client.model.Mission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class VehicleFragment : BaseFragment() {

    /**
     * Stays null when the arguments hold no mission; submit then sends a null tripInformation.
     */
    private var missionData: Mission? = null


    companion object {
        const val ARG_MISSION = "ARG_MISSION"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment VehicleFragment.
         */
        fun newInstance(mission: Mission) =
            VehicleFragment().apply {
                arguments = Bundle().apply {
                    // Mission is stored as a Gson JSON string rather than as a Parcelable, so
                    // onCreate must decode it with the same JSON().gson setup.
                    putString(ARG_MISSION, JSON().gson.toJson(mission))
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The key check skips decoding when the fragment was built without newInstance.
            if (it.containsKey(ARG_MISSION))
                missionData =
                    JSON().gson.fromJson<Mission>(it.getString(ARG_MISSION), Mission::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means UploadedPhotoEvent is only delivered
        // while the fragment is started, so the handler's requireView() has a view to work on.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The bag already ends with the view (BaseFragment.onDestroyView); clearing it again here
        // changes nothing.
        bag.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_vehicle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both speech-input setups add their subscriptions to bag, so they are disposed together
        // with the click handlers.
        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtNote), bag, mainProvider)

        // throttleFirst lets the first tap through and drops further taps for 1000 ms; taps at 0,
        // 400 and 1200 ms give two actions, at 0 and 1200.
        requireView().findViewById<Button>(R.id.btn_cancel).clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                activity?.onBackPressed()
            }.addTo(bag)

        requireView().findViewById<ImageView>(R.id.ivPhoto1).clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                openTakePhotoAndUpload()
            }.addTo(bag)

        requireView().findViewById<Button>(R.id.btn_submit).clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The record is built at tap time from the current note text, the last chosen
                // place and the last uploaded image name.
                val lieux = EtatDeLieux()
                lieux.note = requireView().findViewById<EditText>(R.id.edtNote).text.toString()
                lieux.lieu = lieuSelected
                lieux.accountId = accountData.id
                lieux.image = imageUrl
                // The mission is encoded back to JSON because tripInformation is set from a
                // string.
                lieux.tripInformation =
                    if (missionData != null) JSON().gson.toJson(missionData) else null

                // The request runs on the io scheduler and its result is handled on the main
                // thread; the progress dialog opens on subscribe and closes on either success or
                // error.
                AppApi.accountApi.accountPrototypeCreateEtatDeLieuxes(
                    accountData.id.toAccountIdString(),
                    lieux
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .doOnTerminate { hideProgressDialog() }
                    .subscribe({
                        // Leaves the screen only on success; on error the user stays on the form
                        // with a toast, so they can submit again.
                        activity?.onBackPressed()
                    }, { ex ->
                        ex.printStackTrace()
                        Toast.makeText(requireContext(), ex.message.toString(), Toast.LENGTH_SHORT)
                            .show()
                    }).addTo(bag)

            }.addTo(bag)

        // These four place buttons use Constants.CLICK_THROTTLE_TIME, while cancel, photo and
        // submit use a fixed 1000 ms.
        requireView().findViewById<Button>(R.id.btnPorteur).clicks()
            .throttleFirst(
                Constants.CLICK_THROTTLE_TIME,
                TimeUnit.MILLISECONDS
            )
            .subscribe {
                updateLieu(EtatLieuType.PORTEUR)
            }.addTo(bag)

        requireView().findViewById<Button>(R.id.btnRemorque).clicks()
            .throttleFirst(
                Constants.CLICK_THROTTLE_TIME,
                TimeUnit.MILLISECONDS
            )
            .subscribe {
                updateLieu(EtatLieuType.REMORQUE)
            }.addTo(bag)

        requireView().findViewById<Button>(R.id.btnTracteur).clicks()
            .throttleFirst(
                Constants.CLICK_THROTTLE_TIME,
                TimeUnit.MILLISECONDS
            )
            .subscribe {
                updateLieu(EtatLieuType.TRACTEUR)
            }.addTo(bag)

        requireView().findViewById<Button>(R.id.btnToutestOK).clicks()
            .throttleFirst(
                Constants.CLICK_THROTTLE_TIME,
                TimeUnit.MILLISECONDS
            )
            .subscribe {
                updateLieu(EtatLieuType.TOUT_EST_OK)
            }.addTo(bag)

    }


    /**
     * Holds the EtatLieuType.value of the last place tapped; it is sent as lieu on submit.
     */
    private var lieuSelected = ""
    private fun updateLieu(lieuType: EtatLieuType) {
        // Set before the context check, so the choice is kept even when no context is available to
        // restyle the buttons.
        lieuSelected = lieuType.value

        context?.run {

            // All four buttons are first reset to the plain background and text color, so only one
            // is ever highlighted after a tap.
            requireView().findViewById<Button>(R.id.btnPorteur).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_no_fill)
            requireView().findViewById<Button>(R.id.btnTracteur).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_no_fill)
            requireView().findViewById<Button>(R.id.btnRemorque).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_no_fill)
            requireView().findViewById<Button>(R.id.btnToutestOK).background =
                ContextCompat.getDrawable(this, R.drawable.bg_button_no_fill)

            requireView().findViewById<Button>(R.id.btnPorteur)
                .setTextColor(ContextCompat.getColor(this, R.color.textColor))
            requireView().findViewById<Button>(R.id.btnTracteur)
                .setTextColor(ContextCompat.getColor(this, R.color.textColor))
            requireView().findViewById<Button>(R.id.btnRemorque)
                .setTextColor(ContextCompat.getColor(this, R.color.textColor))
            requireView().findViewById<Button>(R.id.btnToutestOK)
                .setTextColor(ContextCompat.getColor(this, R.color.textColor))

            // Highlight the button matching the selected place
            val btn: Button = when (lieuType) {
                EtatLieuType.PORTEUR -> requireView().findViewById(R.id.btnPorteur)
                EtatLieuType.TRACTEUR -> requireView().findViewById(R.id.btnTracteur)
                EtatLieuType.REMORQUE -> requireView().findViewById(R.id.btnRemorque)
                else -> requireView().findViewById(R.id.btnToutestOK)
            }

            // The else branch above means TOUT_EST_OK, and any other type, highlights
            // btnToutestOK.
            btn.background =
                ContextCompat.getDrawable(this, R.drawable.bgr_button_noclick_red)
            btn.setTextColor(ContextCompat.getColor(this, R.color.orange))
        }

    }

    /**
     * Holds the name returned by the upload event, not the full address built by
     * Constants.IMAGE_URL.
     */
    private var imageUrl: String = ""

    private fun openTakePhotoAndUpload() {
        // The photo fragment is added over R.id.lay_top; its result comes back to this fragment
        // through onMessageEvent.
        activity?.supportFragmentManager?.addFragment(
            R.id.lay_top, TakePhotoAndUploadFragment
                .newInstance(ContainerType.PHOTOS.value)
            , TakePhotoAndUploadFragment::class.simpleName, 0
        )
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the view lookup and Picasso's
     * into() need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadedPhotoEvent) {
        // Only the raw name is kept for submit; the full URL is composed just for loading the
        // preview into ivPhoto1.
        imageUrl = event.url
        Picasso.get()
            .load(
                Constants.IMAGE_URL(
                    ContainerType.PHOTOS.value,
                    event.url
                )
            )
            .into(requireView().findViewById<ImageView>(R.id.ivPhoto1))
    }

}
