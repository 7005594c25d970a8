/*
 * Shows a camera screen that captures a picture and uploads it. Each button's clicks are throttled
 * to one per second, and each subscription is added to bag. The camera follows the view's
 * lifecycle owner. A finished capture arrives in onPictureTaken, which passes the bytes to upload.
 * upload writes them to a timestamped file in the app's files directory, then sends that file
 * through UploadService under the photos bucket, showing a progress dialog until the call ends.
 */
package com.selvitia.transalliance.ui.photo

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
import com.selvitia.transalliance.ui.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Photo
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

class PhotoFragment : BaseFragment() {

    companion object {

        /**
         * Bucket name passed to UploadService.upload for every capture.
         */
        const val PHOTO_BUCKET = "photos"

        fun newInstance(): PhotoFragment {
            return PhotoFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_take_photo_and_upload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button hides the image layout and shows the camera root again. throttleFirst
        // keeps the first click and drops any others within 1000 ms.
        requireView().findViewById<ImageView>(R.id.imvRetour).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                requireView().findViewById<RelativeLayout>(R.id.layImage).visibility =
                    View.GONE
                requireView().findViewById<RelativeLayout>(R.id.laycamera_root).visibility = View.VISIBLE
            }
            .addTo(bag)


        // Binding to viewLifecycleOwner ties the camera to the fragment's view lifecycle rather
        // than to the fragment itself.
        requireView().findViewById<CameraView>(R.id.camera).setLifecycleOwner(viewLifecycleOwner)
        requireView().findViewById<CameraView>(R.id.camera).addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                Log.d("Dev_PictureResult", result.toString())
                // result.data holds the captured picture bytes.
                upload(result.data)
            }
        })

        requireView().findViewById<ImageView>(R.id.imvTakePhoto).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Hides the tutorial panel if it is still showing, then starts a capture whose
                // bytes arrive in onPictureTaken.
                if (requireView().findViewById<LinearLayout>(R.id.lyTutorial).visibility == View.VISIBLE) {
                    requireView().findViewById<LinearLayout>(R.id.lyTutorial).visibility = View.GONE
                }
                requireView().findViewById<CameraView>(R.id.camera).takePicture()
            }
            .addTo(bag)

        requireView().findViewById<ImageView>(R.id.imvFlash).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Switches between ON and OFF. Any other current mode also becomes ON.
                requireView().findViewById<CameraView>(R.id.camera).flash =
                    if (requireView().findViewById<CameraView>(R.id.camera).flash == Flash.ON) Flash.OFF else Flash.ON
            }
            .addTo(bag)

        requireView().findViewById<ImageView>(R.id.imvFacing).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // Swaps FRONT and BACK, leaving any other facing value unchanged.
                if (requireView().findViewById<CameraView>(R.id.camera).facing == Facing.FRONT) requireView().findViewById<CameraView>(
                    R.id.camera
                ).facing =
                    Facing.BACK
                else if (requireView().findViewById<CameraView>(R.id.camera).facing == Facing.BACK) requireView().findViewById<CameraView>(
                    R.id.camera
                ).facing =
                    Facing.FRONT
            }
            .addTo(bag)
    }

    fun upload(data: ByteArray) {

        // The name is the current time in milliseconds, for example 1700000000123.png.
        val file = File(
            context?.filesDir.toString(),
            "${Date(System.currentTimeMillis()).time}.png"
        )
        file.createNewFile()
        file.writeBytes(data)
        // The upload runs on an IO thread and its result is handled on the main thread. The
        // progress dialog is shown on subscribe and hidden on either success or error.
        UploadService
            .upload(context, Uri.fromFile(file), PHOTO_BUCKET)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(
                {
                    val photo = Photo()
                    photo.accountId = accountData.id
                    photo.image = it
                }, {
                    println(": $it")
                    // On failure, the error message is shown in a short toast.
                    Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
                }
            )
            .addTo(bag)
    }
}
