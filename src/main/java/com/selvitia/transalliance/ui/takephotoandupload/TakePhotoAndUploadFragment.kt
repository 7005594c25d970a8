/*
 * Shows a camera preview, lets the user take a photo and uploads it to the container named in the
 * fragment arguments. newInstance stores the container name, and onCreate reads it back. While
 * attached, the fragment posts ShowHideMicroEvent(false), and it posts true again on detach. Click
 * streams built in onViewCreated feed the camera. A captured picture reaches upload, which writes
 * the bytes to a file and sends it through UploadService. Every subscription is added to bag.
 */
package com.selvitia.transalliance.ui.takephotoandupload

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import com.jakewharton.rxbinding2.view.clicks
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.UploadService
import com.selvitia.transalliance.commons.models.ShowHideMicroEvent
import com.selvitia.transalliance.commons.models.UploadedPhotoEvent
import com.selvitia.transalliance.ui.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

class TakePhotoAndUploadFragment : BaseFragment() {
  /**
   * Assigned only in onCreate when arguments exist, so upload depends on the fragment having been
   * built with arguments such as newInstance supplies.
   */
  private lateinit var container: String
  companion object {
    const val ARG_CONTAINER = "ARG_CONTAINER"
    fun newInstance(container: String): TakePhotoAndUploadFragment {
      val fragment = TakePhotoAndUploadFragment()
      val args = Bundle()
      args.putString(ARG_CONTAINER, container)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_take_photo_and_upload, container, false)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // A missing key yields an empty container name rather than leaving the property unset.
      container = it.getString(ARG_CONTAINER, "")
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Hides the micro control for as long as this screen is attached; onDetach posts the opposite
    // value.
    EventBus.getDefault().post(ShowHideMicroEvent(false))
  }

  override fun onDetach() {
    super.onDetach()
    EventBus.getDefault().post(ShowHideMicroEvent(true))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Camera
    requireView().findViewById<ImageView>(R.id.imvRetour)
      .clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe {
        // The return button leaves the image layer and brings the camera view back to the front.
        requireView().findViewById<RelativeLayout>(R.id.layImage).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.laycamera_root).visibility = View.VISIBLE
      }.addTo(bag)
    // Binds the camera to the view lifecycle, so its opening and closing follow the view and not
    // the fragment.
    requireView().findViewById<CameraView>(R.id.camera).setLifecycleOwner(viewLifecycleOwner)
    requireView().findViewById<CameraView>(R.id.camera).addCameraListener(object : CameraListener() {
      override fun onPictureTaken(result: PictureResult) {
        Log.d("JohnD_PictureResult", result.toString())
        // The captured bytes go straight to upload, which needs a live context to pick a folder.
        upload(result.data)
      }
    })

    // Take photo
    requireView().findViewById<ImageView>(R.id.imvTakePhoto)
      .clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe {
        // The tutorial overlay is dismissed by the first capture and stays hidden after that.
        if (requireView().findViewById<LinearLayout>(R.id.lyTutorial).visibility == View.VISIBLE) requireView().findViewById<LinearLayout>(R.id.lyTutorial).visibility = View.GONE
        requireView().findViewById<CameraView>(R.id.camera).takePicture()
      }.addTo(bag)

    // flash
    requireView().findViewById<ImageView>(R.id.imvFlash)
      .clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe {
        // Only ON and OFF swap; any other flash mode matches neither branch and stays unchanged.
        when { requireView().findViewById<CameraView>(R.id.camera).flash == Flash.ON -> requireView().findViewById<CameraView>(R.id.camera).flash = Flash.OFF
          requireView().findViewById<CameraView>(R.id.camera).flash == Flash.OFF -> requireView().findViewById<CameraView>(R.id.camera).flash = Flash.ON
        }
      }.addTo(bag)

    // change front/back camera
    requireView().findViewById<ImageView>(R.id.imvFacing)
      .clicks()
      .throttleFirst(1000, TimeUnit.MILLISECONDS)
      .subscribe {
        when {
          // Taps swap between front and back; the one-second throttle drops repeated taps while
          // the camera switches.
          requireView().findViewById<CameraView>(R.id.camera).facing == Facing.FRONT -> requireView().findViewById<CameraView>(R.id.camera).facing = Facing.BACK
          requireView().findViewById<CameraView>(R.id.camera).facing == Facing.BACK -> requireView().findViewById<CameraView>(R.id.camera).facing = Facing.FRONT
        }
      }.addTo(bag)
  }

  /**
   * The file name comes from the current time in milliseconds, so a capture at 1234 ms is stored
   * as filesDir/1234.png.
   */
  fun upload(data: ByteArray) {
    val now = Date( System.currentTimeMillis())
    val file = File(context?.filesDir.toString(), "${now.time}.png")
    file.createNewFile()
    file.writeBytes(data)
    // The upload runs on the io scheduler. The progress dialog appears on subscribe and is hidden
    // on both success and error, because doOnTerminate covers both.
    UploadService.upload(context, Uri.fromFile(file), container)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe{ showProgressDialog()}
      .doOnTerminate { hideProgressDialog() }
      .subscribe({
        // Passes the upload result to other listeners before this screen closes.
        EventBus.getDefault().post(UploadedPhotoEvent(it))
        // Closes this screen only after a successful upload. On error the message is shown and
        // the camera stays open.
        activity!!.onBackPressed()
      }, {
        it.printStackTrace()
        // A throwable with a null message shows the text "null", because toString is called on the
        // nullable value.
        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
      }
      ).addTo(bag)
  }
}
