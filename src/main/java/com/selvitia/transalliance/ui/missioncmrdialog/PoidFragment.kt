/*
 * Records a weight for one mission step, together with a photo and the device's GPS reading.
 * newInstance packs the Mission and Etape as JSON arguments, and onCreate turns them back into
 * objects. Tapping the photo opens TakePhotoAndUploadFragment, and the uploaded URL returns
 * through an EventBus UploadedPhotoEvent. Tapping add checks the photo and the number, builds a
 * Poid and posts it through the account API, then leaves the screen on success.
 */
package com.selvitia.transalliance.ui.missioncmrdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.ContainerType
import com.selvitia.transalliance.commons.Constants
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
import io.swagger.client.model.Etape
import io.swagger.client.model.Mission
import io.swagger.client.model.Poid
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_poid.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PoidFragment : BaseFragment() {

    /**
     * Set only in onCreate when arguments exist, so the fragment must be built through newInstance
     * before the add button reads these fields.
     */
    private lateinit var missionData: Mission
    private lateinit var etapeData: Etape

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Reverses the Gson serialisation done in newInstance, giving fresh objects rather
            // than the caller's instances.
            missionData = JSON().gson.fromJson(arguments!!.getString(ARG_MISSION), Mission::class.java)
            etapeData = JSON().gson.fromJson(arguments!!.getString(ARG_ETAPE), Etape::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_poid, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means an UploadedPhotoEvent reaches
        // onMessageEvent only while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // throttleFirst passes the first tap and drops the rest for CLICK_THROTTLE_TIME
        // milliseconds, so a double tap opens the photo screen only once.
        ivPhoto.clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                openTakePhotoAndUpload()
            }.addTo(bag)

        // Throttled the same way, so a quick double tap sends a single request.
        btnAdd.clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                // A weight is only submitted once a photo upload event has set imageUploaded and
                // the field holds a number (a decimal comma counts as a point); until then the
                // user gets a toast and nothing is sent.
                val weight = etPoid.text.toString().replace(',', '.').toDoubleOrNull()
                if (imageUploaded.isEmpty()) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.cmr_require_image), Toast.LENGTH_SHORT).show()
                } else if (weight == null) {
                    Toast.makeText(requireContext(), requireContext().getString(R.string.poid_require_weight), Toast.LENGTH_SHORT).show()
                } else {
                    // The position is read once, so every field comes from the same fix.
                    val location = getLocation()
                    val latitude = location?.latitude?:0.0
                    val latitudeString = latitude.toLocationString()

                    val longitude = location?.longitude?:0.0
                    val longitudeString = longitude.toLocationString()

                    // Each GPS field falls back to 0 when no fix is available, so a missing
                    // location is sent as 0.0 rather than rejected.
                    val altitudeString = (location?.altitude?:0.0).toString()

                    // HDOP estimated from the location accuracy divided by 5
                    val hdopString = ((location?.accuracy?:0f) / 5.0).formatWithScale(1)
                    // speed converted from m/s to km/h
                    val speed = ( ((location?.speed?:0f) * 3.6).roundToInt()).toString()
                    val poid = Poid().apply {
                        this.poid = weight
                        this.accountId = accountData.id
                        this.image = imageUploaded
                        this.latitude = latitudeString
                        this.longitude = longitudeString
                        // Epoch time in milliseconds at the moment of the tap, sent as a string.
                        this.timeStamp = Date().time.toString()
                        this.hdop = hdopString
                        this.altitude = altitudeString
                        this.speed = speed
                        this.missionId = missionData.id
                        this.etapeId = etapeData.id
                    }
                    // The progress dialog opens when the request is subscribed and closes on
                    // success or error, because doOnTerminate runs in both cases.
                    AppApi.accountApi.accountPrototypeCreatePoids(accountData.id.toAccountIdString(), poid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {

                            showProgressDialog()
                        }
                        .doOnTerminate {

                            hideProgressDialog()
                        }
                        .subscribe({
                            // On success the screen closes through the activity's back handling.
                            activity?.onBackPressed()
                        }, {
                            // Errors are printed and shown as a toast, and the user stays on the
                            // screen to try again.
                            it.printStackTrace()
                            // The request ends with the view (bag), so the fragment is still
                            // attached when it fails.
                            Toast.makeText(context!!, it.message.toString(), Toast.LENGTH_SHORT).show()
                        }).addTo(bag)
                }
            }.addTo(bag)
    }

    private fun openTakePhotoAndUpload() {
        activity?.let {
            // Adds the photo screen into the lay_top container. Its result comes back only as an
            // UploadedPhotoEvent, not as a return value.
            it.supportFragmentManager.addFragment(R.id.lay_top,
                TakePhotoAndUploadFragment.newInstance(ContainerType.PHOTOS.value),
                TakePhotoAndUploadFragment::class.simpleName, 0)
        }
    }

    /**
     * Holds the URL of the last uploaded photo. A later upload overwrites it, so the newest photo
     * is the one sent.
     */
    private var imageUploaded = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadedPhotoEvent) {
        // The URL is stored before the preview loads, so the add button can accept it even if the
        // image is still loading.
        imageUploaded = event.url

        // Loads the preview from the address built by IMAGE_URL for the photos container and the
        // returned URL.
        Picasso.get().load(Constants.IMAGE_URL(ContainerType.PHOTOS.value, event.url)).into(ivPhoto)
    }

    companion object {

        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        const val ARG_MISSION = "ARG_MISSION"
        const val ARG_ETAPE = "ARG_ETAPE"

        /**
         * Example: newInstance(mission, etape) stores both objects as JSON strings under
         * ARG_MISSION and ARG_ETAPE. This lets them travel in the arguments Bundle without being
         * Parcelable.
         */
        fun newInstance(mission: Mission, etape: Etape) =
            PoidFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MISSION, JSON().gson.toJson(mission))
                    putString(ARG_ETAPE, JSON().gson.toJson(etape))
                }
            }
    }
}
