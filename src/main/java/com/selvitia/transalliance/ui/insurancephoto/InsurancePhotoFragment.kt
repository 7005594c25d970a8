/*
 * Collects up to four photos and a free-text note, then submits them as an insurance record for
 * the current account. Tapping a photo slot stores that slot's index in selectPhotoIndex and opens
 * the take-photo screen. When an UploadedPhotoEvent arrives, its url is written to imageLists at
 * that index and shown in the matching ImageView. Submit sends the note, account id and the filled
 * slots through the account API, then goes back on success or shows a toast on error.
 */
package com.selvitia.transalliance.ui.insurancephoto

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
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.ContainerType
import com.selvitia.transalliance.commons.models.UploadedPhotoEvent
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.takephotoandupload.TakePhotoAndUploadFragment
import com.squareup.picasso.Picasso

import commons.AppApi
import commons.addFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Assurance

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsurancePhotoFragment : BaseFragment() {

    companion object {
        fun newInstance(): InsurancePhotoFragment = InsurancePhotoFragment()
    }
    /**
     * Slot (0..3) that the next UploadedPhotoEvent fills, so an upload result always lands in the
     * slot tapped last. It keeps its value after an event, so a second event without a new tap
     * overwrites the same slot.
     */
    private var selectPhotoIndex: Int = 0
    /**
     * Upload urls indexed like ivPhoto1..ivPhoto4. A slot stays empty until an event fills it, and
     * submit skips empty slots.
     */
    private var imageLists = arrayOf("", "", "", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_insurance_photo, container, false)
    }

    /**
     * Events are only delivered between onStart and onStop. An upload finishing while this
     * fragment is stopped is not stored here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(requireView().findViewById<EditText>(R.id.etNote), bag, mainProvider)

        // throttleFirst lets the first click through and drops further clicks for the next 1000
        // ms, so a quick double tap opens the photo screen only once.
        requireView().findViewById<ImageView>(R.id.ivPhoto1).clicks().throttleFirst(
                1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 0
                    openTakePhotoAndUpload()
                }.addTo(bag)

        requireView().findViewById<ImageView>(R.id.ivPhoto2).clicks().throttleFirst(
                1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 1
                    openTakePhotoAndUpload()
                }.addTo(bag)

        requireView().findViewById<ImageView>(R.id.ivPhoto3).clicks().throttleFirst(
                1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 2
                    openTakePhotoAndUpload()
                }.addTo(bag)

        requireView().findViewById<ImageView>(R.id.ivPhoto4).clicks().throttleFirst(
                1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    selectPhotoIndex = 3
                    openTakePhotoAndUpload()
                }.addTo(bag)

        requireView().findViewById<Button>(R.id.btn_cancel).clicks().throttleFirst(
                1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The !! throws if the fragment is no longer attached when the click arrives.
                    activity!!.onBackPressed()
                }.addTo(bag)

        requireView().findViewById<Button>(R.id.btn_submit).clicks().throttleFirst(
                1000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The Assurance is rebuilt on every tap from the current note text and slots.
                    // For example, with only slots 2 and 4 filled, images is a two-element list in
                    // slot order.
                    val assurance = Assurance()
                    assurance.data = requireView().findViewById<EditText>(R.id.etNote).text.toString()
                    assurance.accountConducteurId = accountData.id
                    // only the slots that already hold an uploaded photo
                    assurance.images = imageLists.filter { it.isNotEmpty() }
                    // The request runs on the io scheduler and its results come back on the main
                    // thread. The progress dialog is shown from subscription until success or
                    // error.
                    AppApi.accountApi.accountPrototypeCreateAssurances(accountData.id.toAccountIdString(), assurance)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showProgressDialog() }
                            .doOnTerminate { hideProgressDialog() }
                            .subscribe({
                                // On success the screen closes by popping back to the previous
                                // one.
                                activity?.onBackPressed()
                            }, {
                                it.printStackTrace()
                                // On failure the error's message, or "null" if it has none, is
                                // shown, and the note and slots stay as they were for a retry.
                                Toast.makeText(context!!, it.message.toString(), Toast.LENGTH_SHORT).show()
                            })
                }.addTo(bag)
    }

    /**
     * Puts the take-photo screen for the PHOTOS container into lay_top. Nothing happens when the
     * fragment has no activity.
     */
    private fun openTakePhotoAndUpload() {
        activity?.let {
            it.supportFragmentManager?.addFragment(R.id.lay_top, TakePhotoAndUploadFragment.newInstance(ContainerType.PHOTOS.value),
                    TakePhotoAndUploadFragment::class.simpleName, 0)
        }
    }

    // Shows the uploaded photo in the slot that was selected before taking it
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadedPhotoEvent) {

        imageLists[selectPhotoIndex] = event.url
        // Built with the same PHOTOS container used when opening the take-photo screen, so the
        // displayed url matches where the photo was uploaded.
        val imageUrl = Constants.IMAGE_URL(ContainerType.PHOTOS.value, event.url)
        // selectPhotoIndex is only ever set to 0..3, so else stands for slot 3 and the array write
        // above stays in range.
        when (selectPhotoIndex) {
            0 -> {
                Picasso.get().load(imageUrl).into(requireView().findViewById<ImageView>(R.id.ivPhoto1))
            }
            1 -> {
                Picasso.get().load(imageUrl).into(requireView().findViewById<ImageView>(R.id.ivPhoto2))
            }
            2 -> {
                Picasso.get().load(imageUrl).into(requireView().findViewById<ImageView>(R.id.ivPhoto3))
            }
            else -> {
                Picasso.get().load(imageUrl).into(requireView().findViewById<ImageView>(R.id.ivPhoto4))
            }
        }
    }

}
