/*
 * Shows a dialog that asks for a playlist name. When Add is pressed with a name typed, it opens
 * AddPlayListFragment in lay_top with that name and the playlist type. newInstance stores the type
 * in the arguments under KEY_TODO, and onCreate reads it back into playlistType. onViewCreated
 * wires the name field and two throttled buttons, and both buttons end by dismissing the dialog.
 */
package com.selvitia.transalliance.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.ui.BaseDialogFragment
import com.selvitia.transalliance.ui.addplaylist.AddPlayListFragment

import commons.addFragment

import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

class AddPlaylistDialogFragment : BaseDialogFragment() {
    private var playlistType: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getString gives null when the key is missing, so playlistType stays null for a
            // dialog made without newInstance.
            playlistType = it.getString(KEY_TODO)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_add_playlist_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpeechInputsManager.setupTouchOutSite(view,bag)
        val edt = requireView().findViewById<EditText>(R.id.edtNamePl)
        SpeechInputsManager.setupWith(edt,bag,mainProvider)
        // A transparent window background leaves only the inflated layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // throttleFirst passes the first click and drops the rest for one second: taps at 0, 400
        // and 1200 ms fire at 0 and 1200.
        requireView().findViewById<Button>(R.id.btnAdd)
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                val edtName = requireView().findViewById<EditText>(R.id.edtNamePl)
                // Any non-empty text counts, spaces included. With an empty field no fragment is
                // added, but the dialog still closes below.
                if(edtName.text.toString().length > 0){
                    // playlistType is force-unwrapped, so the dialog must be created with newInstance
                    // or a click on Add with a name typed will throw.
                    activity!!.supportFragmentManager.addFragment(R.id.lay_top, AddPlayListFragment.newInstance(playlistType!!,requireView().findViewById<EditText>(R.id.edtNamePl).text.toString()), AddPlayListFragment::class.simpleName, 0)

                }

                dialog!!.dismiss()
            }
            .addTo(bag)

        requireView().findViewById<Button>(R.id.btnCancel)
            .clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                dialog!!.dismiss()
            }
            .addTo(bag)

    }

    companion object {

        /**
         * Both newInstance and onCreate use this constant, so what matters is that the two sides
         * agree on it, not its text.
         */
        const val KEY_TODO = "KEY_CONTACT"

        fun newInstance(playlistType:String) =
            AddPlaylistDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TODO, playlistType)
                }
            }
    }
}
