/*
 * Lets the user record a CMR for one mission stage: enter a CMR number, optionally attach a photo,
 * and submit it with the device's location to the account API. The mission and stage travel as
 * Gson JSON in the fragment arguments and are restored in onCreate before any view code reads
 * them. Once the view exists, the newest CMR for the mission is fetched to prefill the number
 * field. Photo capture is handed to TakePhotoAndUploadFragment, whose UploadedPhotoEvent reaches
 * onMessageEvent over EventBus and sets the image URL later sent with the CMR. All Rx
 * subscriptions are added to bag.
 */
package com.selvitia.transalliance.ui.missioncmrdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.ContainerType
import com.selvitia.transalliance.commons.formatWithScale
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.commons.toLocationString
import com.selvitia.transalliance.commons.models.UploadedPhotoEvent
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.takephotoandupload.TakePhotoAndUploadFragment
import com.squareup.picasso.Picasso

import commons.AppApi
import commons.addFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.CMR
import io.swagger.client.model.Etape
import io.swagger.client.model.Mission

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CMRFragment : BaseFragment() {

    companion object {
        const val ARG_MISSION = "ARG_MISSION"
        const val ARG_ETAPE = "ARG_ETAPE"

        /**
         * Both objects are stored as JSON strings under ARG_MISSION and ARG_ETAPE, the same keys
         * onCreate reads back.
         */
        fun newInstance(mission: Mission, etape: Etape): CMRFragment {
            val fragment = CMRFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_MISSION, JSON().gson.toJson(mission))
                putString(ARG_ETAPE, JSON().gson.toJson(etape))
            }
            return fragment
        }
    }

    private lateinit var missionData: Mission
    private lateinit var etapeData: Etape
    /**
     * Stays empty until a photo upload event arrives, so a CMR submitted without a photo sends an
     * empty image.
     */
    private var imageUploaded: String? = ""
    /**
     * Holds the cmRno of the newest CMR for this mission, as loaded at view creation.
     */
    private var lastCMRNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, both lateinit fields stay unset and the first later read of either
        // throws.
        arguments?.let {
            missionData = JSON().gson.fromJson(it.getString(ARG_MISSION), Mission::class.java)
            etapeData = JSON().gson.fromJson(it.getString(ARG_ETAPE), Etape::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cmr, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts only from onStart to onStop, so upload events reach this fragment
        // only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst keeps the first click and drops any others within CLICK_THROTTLE_TIME ms,
        // so a double tap opens one photo screen.
        requireView().findViewById<ImageView>(R.id.ivPhoto).clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                openTakePhotoAndUpload()
            }.addTo(bag)

        requireView().findViewById<Button>(R.id.btnAdd).clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                // With no location, every reading falls back to 0. Example: an accuracy of 12 m
                // gives 12 / 5.0 = 2.4 for hdop, and a speed of 5 m/s gives 18.0, rounded to "18".
                val location = getLocation()
                val latitude = (location?.latitude ?: 0.0).toLocationString()
                val longitude = (location?.longitude ?: 0.0).toLocationString()
                val elevation = (location?.altitude ?: 0.0).toString()
                val hdop = ((location?.accuracy ?: 0f) / 5.0).formatWithScale(1)
                // m/s to km/h
                val speed = ((location?.speed ?: 0f) * 3.6).roundToInt().toString()
                CMR().apply {
                    cmRno = requireView().findViewById<EditText>(R.id.etPin).text.toString()
                    accountId = accountData.id
                    image = imageUploaded ?: ""
                    this.latitude = latitude
                    this.longitude = longitude
                    // The timestamp is the current epoch time in milliseconds, as a string.
                    timeStamp = Date().time.toString()
                    this.hdop = hdop
                    altitude = elevation
                    this.speed = speed
                    missionId = missionData.id
                    etapeId = etapeData.id
                    // Inside apply, this is the CMR being sent. The progress dialog shows on
                    // subscribe and hides on success or error. On success the screen closes
                    // through onBackPressed.
                    AppApi.accountApi.accountPrototypeCreateCMRs(accountData.id.toAccountIdString(), this)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            showProgressDialog()
                        }.doOnTerminate {
                            hideProgressDialog()
                        }.subscribe({
                            activity?.onBackPressed()
                        }, {
                            it.printStackTrace()
                            // The request ends with the view (bag), so the fragment is still
                            // attached when the error arrives on the main thread.
                            Toast.makeText(context!!, it.message.toString(), Toast.LENGTH_SHORT).show()
                        }).addTo(bag)
                }

            }.addTo(bag)

        // Asks for at most one CMR of this mission, sorted by id descending, which gives the
        // newest one.
        val filters = "{\"where\": {\"missionId\": ${missionData.id}}, \"order\": \"id DESC\", \"limit\": 1}"

        AppApi.accountApi.accountPrototypeGetCMRs(accountData.id.toAccountIdString(), filters)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showProgressDialog()
            }.doOnTerminate {
                hideProgressDialog()
            }.subscribe({
                // An empty result leaves the field as it is, and a failed request is only logged.
                if (it.isNotEmpty()) {
                    lastCMRNo = it.first().cmRno
                    requireView().findViewById<EditText>(R.id.etPin).setText(lastCMRNo)
                }
            }, {
                it.printStackTrace()
            }).addTo(bag)
    }

    private fun openTakePhotoAndUpload() {
        activity?.let {
            // The last argument, 0, is passed to addFragment as given.
            it.supportFragmentManager.addFragment(
                R.id.lay_top,
                TakePhotoAndUploadFragment.newInstance(ContainerType.PHOTOS.value),
                TakePhotoAndUploadFragment::class.simpleName,
                0
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadedPhotoEvent) {
        // A later upload replaces the stored URL, so only the latest photo is sent. The preview
        // loads the URL built from the photos container and the uploaded name.
        imageUploaded = event.url
        Picasso.get().load(Constants.IMAGE_URL(ContainerType.PHOTOS.value, event.url))
            .into(requireView().findViewById<ImageView>(R.id.ivPhoto))
    }
}
