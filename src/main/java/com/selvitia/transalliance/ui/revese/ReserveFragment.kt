/*
 * Shows a form for recording a reserve on one stage of a mission, with up to four photos and a
 * note, and sends it to the account API along with the device position. The Mission and Etape
 * travel as Gson JSON in the argument bundle and are decoded in onCreate. Tapping a photo slot
 * records its index and opens the photo capture fragment. The upload result comes back as an
 * UploadedPhotoEvent on the EventBus, which this fragment listens to only between onStart and
 * onStop, and is stored in that slot. Submit needs at least one photo, builds a Reseve, posts it
 * on an io thread and closes the screen on success.
 */
package com.selvitia.transalliance.ui.revese

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.SpeechInputsManager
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
import io.swagger.client.model.Etape
import io.swagger.client.model.Mission
import io.swagger.client.model.Reseve
import java.util.Date
import java.util.concurrent.TimeUnit.MILLISECONDS
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.fragment_reserve.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReserveFragment : BaseFragment() {
    companion object {
        const val ARG_MISSION = "ARG_MISSION"
        const val ARG_ETAPE = "ARG_ETAPE"
        /**
         * Both models are turned into JSON strings here, and onCreate rebuilds them with a fresh
         * JSON().gson using the same ARG_ keys.
         */
        fun newInstance(mission: Mission, etape: Etape): ReserveFragment {
            val fragment = ReserveFragment()
            val args = Bundle()
            args.putString(ARG_MISSION, JSON().gson.toJson(mission))
            args.putString(ARG_ETAPE, JSON().gson.toJson(etape))
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These are set only when arguments exist; without arguments, the submit handler's read of
     * missionData throws UninitializedPropertyAccessException.
     */
    private lateinit var missionData: Mission
    private lateinit var etapeData: Etape

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): android.view.View? {
        return inflater.inflate(R.layout.fragment_reserve, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            missionData = JSON().gson.fromJson(it.getString(ARG_MISSION), Mission::class.java)
            etapeData = JSON().gson.fromJson(it.getString(ARG_ETAPE), Etape::class.java)
        }

    }

    override fun onStart() {
        super.onStart()
        // The fragment does not receive events posted while it is stopped, so a photo result sent
        // in that window is not stored.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(etNote, bag, mainProvider)

        // Each slot stores its index before capture opens, so onMessageEvent knows which slot the
        // result fills; throttleFirst drops repeat taps within CLICK_THROTTLE_TIME milliseconds.
        ivPhoto1.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 0
                    openTakePhotoAndUpload()
                }
                .addTo(bag)

        ivPhoto2.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 1
                    openTakePhotoAndUpload()
                }
                .addTo(bag)

        ivPhoto3.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 2
                    openTakePhotoAndUpload()
                }
                .addTo(bag)

        ivPhoto4.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 3
                    openTakePhotoAndUpload()
                }
                .addTo(bag)

        btn_cancel.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, MILLISECONDS)
                .subscribe {
                    activity?.onBackPressed()
                }
                .addTo(bag)

        btn_submit.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, MILLISECONDS)
                .subscribe {
                    // This local list hides the field and is used only for the empty check; the
                    // field is filtered again when the Reseve is built. For example, ["", "a", "",
                    // ""] becomes ["a"] and submit goes on, while four empty slots show the toast
                    // and stop.
                    var images = images.filter { it.isNotEmpty() }

                    if (images.isEmpty()) {
                        Toast.makeText(requireContext(), requireContext().getString(R.string.reserve_require_image),
                                Toast.LENGTH_SHORT).show()
                        return@subscribe
                    }
                    // With no location, every position field falls back to zero instead of
                    // failing. For example, an accuracy of 10 m gives 2.0 before
                    // formatWithScale(1), and a speed of 5 m/s gives 18.0, rounded to "18".
                    val location = getLocation()
                    val currentLat = (location?.latitude ?: 0.0).toLocationString()
                    val currentLng = (location?.longitude ?: 0.0).toLocationString()
                    val currentAlt = (location?.altitude ?: 0.0).toString()
                    // HDOP approximated from the location accuracy
                    val currentHdop = ((location?.accuracy ?: 0f) / 5.0).formatWithScale(1)
                    // m/s to km/h
                    val currentSpeed = ((location?.speed ?: 0f) * 3.6).roundToInt().toString()

                    val reserve = Reseve()
                    reserve.note = etNote.text.toString()
                    reserve.accountId = accountData.id
                    reserve.image = this.images.filter { it.isNotEmpty() }
                    reserve.latitude = currentLat
                    reserve.longitude = currentLng
                    // The timestamp is the current epoch time in milliseconds, sent as a decimal
                    // string.
                    reserve.timeStamp = Date().time.toString()
                    reserve.hdop = currentHdop
                    reserve.altitude = currentAlt
                    reserve.speed = currentSpeed
                    reserve.missionId = missionData.id
                    reserve.etapeId = etapeData.id
                    // The whole mission object goes along as JSON, not only its id.
                    reserve.tripInformation = JSON().gson.toJson(missionData)
                    var accountId = accountData.id.toAccountIdString()
                    // doOnSubscribe and doOnTerminate show and hide the progress dialog around the
                    // request. On success the screen closes through back navigation. On error the
                    // stack trace is printed and the message is shown in a toast. The request is
                    // added to bag next to the click subscriptions.
                    AppApi.accountApi.accountPrototypeCreateReseves(accountId, reserve)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                showProgressDialog()
                            }
                            .doOnTerminate {
                                hideProgressDialog()
                            }
                            .subscribe({
                                activity?.onBackPressed()
                            }, {
                                it.printStackTrace()
                                Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
                            }).addTo(bag)
                }
                .addTo(bag)
    }

    /**
     * There are four slots, matching ivPhoto1 to ivPhoto4, and an empty string marks a slot with
     * no photo. selectPhotoIndex is only ever set to a value from 0 to 3.
     */
    private var images = arrayOf("", "", "", "")
    private var selectPhotoIndex = 0

    /**
     * The capture fragment is added over R.id.lay_top with the RESEVES container value, which
     * onMessageEvent also uses to build the display URL.
     */
    private fun openTakePhotoAndUpload() {
        activity?.supportFragmentManager?.addFragment(R.id.lay_top,
                TakePhotoAndUploadFragment.newInstance(ContainerType.RESEVES.value),
                TakePhotoAndUploadFragment::class.simpleName, 0)
    }

    /**
     * Results are handled on the main thread, so the views and Picasso's into() are used there.
     * The slot keeps the raw event.url, and only the displayed image uses the full IMAGE_URL path.
     * The when picks the view by slot, with else covering index 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadedPhotoEvent) {
        images[selectPhotoIndex] = event.url
        val path = Constants.IMAGE_URL(ContainerType.RESEVES.value, event.url)
        Picasso.get()
                .load(path)
                .into(when (selectPhotoIndex) {
                    0 -> ivPhoto1
                    1 -> ivPhoto2
                    2 -> ivPhoto3
                    else -> ivPhoto4
                })
    }
}
