package com.selvitia.transalliance.ui.webviewvisio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.soscall.SosCallFragment

/**
 * Shows a video meeting page in a WebView; call() starts a video call to an address instead.
 */
class VideoCallFragment : BaseFragment() {

    companion object {
        const val ARG_URL = "ARG_URL"

        /**
         * The app's one video-call implementation is SosCallFragment.call (the Duo DIAL intent).
         */
        fun call(activity: FragmentActivity, email: String) = SosCallFragment.call(activity, email)

        /**
         * The second argument is accepted as callers pass it (MeetAskToJoin passes null) and is
         * not used: the page is given by the URL alone.
         */
        fun newInstance(url: String, email: String? = null) =
            VideoCallFragment().apply {
                arguments = Bundle().apply {
                    // Only the URL is kept; the email argument is dropped here.
                    putString(ARG_URL, url)
                }
            }
    }

    private var url = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Empty when the argument is missing.
        url = arguments?.getString(ARG_URL) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_call, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WebView>(R.id.wvVideoCall).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Lets the call's audio and video start without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            // Links stay in this view instead of opening the browser.
            webViewClient = WebViewClient()
            // The meeting page asks for the camera and microphone; it gets what it asks for.
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // Grants every requested resource with no prompt. The page still gets camera
                    // or microphone only if the app holds those runtime permissions.
                    request.grant(request.resources)
                }
            }
            // Inside apply a bare url would be the WebView's own (still null) address.
            loadUrl(this@VideoCallFragment.url)
        }
    }
}
