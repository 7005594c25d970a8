/*
 * Shows a dialog that cannot be cancelled, with a contact's first name, last name and position,
 * and offers a video call. newInstance stores the Contact as JSON in the arguments, and onCreate
 * parses it before onViewCreated fills the text views. Confirm starts a call to the contact's
 * email and closes the dialog; cancel only closes it. Both buttons are throttled to one click per
 * second.
 */
package com.selvitia.transalliance.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.webviewvisio.VideoCallFragment
import io.reactivex.rxkotlin.addTo
import io.swagger.client.JSON
import io.swagger.client.model.Contact
import java.util.concurrent.TimeUnit

class SosFragment : BaseDialogFragment() {

    companion object {
        const val KEY_CONTACT = "KEY_CONTACT"

        fun newInstance(
            contact: Contact
        ): SosFragment {
            return SosFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_CONTACT, JSON().gson.toJson(contact))
                }
            }
        }
    }

    /**
     * Set in onCreate, which runs before onViewCreated reads it; reading it earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var contact: Contact

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside touches are ignored, so only the two buttons close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        return inflater.inflate(R.layout.fragment_sos, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was not created with arguments, so newInstance
        // is the expected way to build it.
        this.contact =
            JSON().gson.fromJson(requireArguments().getString(KEY_CONTACT), Contact::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.tvFistName).text = contact.prenom
        requireView().findViewById<TextView>(R.id.tvLastName).text = contact.nom
        requireView().findViewById<TextView>(R.id.tvPosition).text = contact.poste

        requireView().findViewById<Button>(R.id.btnConfirm)
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                // The call is started before dismiss, while requireActivity still returns the host
                // activity.
                VideoCallFragment.call(
                    requireActivity(),
                    contact.email
                )
                dismiss()

            }, {
                // Stream errors are only printed; the dialog stays open.
                it.printStackTrace()
            })
            .addTo(bag)

        requireView().findViewById<Button>(R.id.btnCancel)
            .clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe({
                requireDialog().dismiss()
            }, {
                it.printStackTrace()
            })
            .addTo(bag)

    }
}
