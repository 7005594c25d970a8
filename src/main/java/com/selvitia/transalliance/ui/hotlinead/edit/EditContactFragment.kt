/*
 * Edits one contact's name, first name, email and post in a dialog and saves the change on the
 * server. newInstance stores the Contact as Gson JSON in the arguments, and onCreate restores it.
 * onViewCreated hooks the four text fields to SpeechInputsManager, fills them from the contact and
 * wires the Add and Cancel buttons with a one-second click throttle. Add runs editContact, which
 * builds a new Contact from the field text and the account data and sends it as an update for the
 * original contact's id. Success notifies a ReloadContact host and dismisses; failure only prints
 * the stack trace.
 */
package com.selvitia.transalliance.ui.hotlinead.edit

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
import com.selvitia.transalliance.commons.ContactType
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseDialogFragment
import com.selvitia.transalliance.ui.main.ReloadContact
import commons.AppApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.Contact
import java.util.concurrent.TimeUnit

class EditContactFragment : BaseDialogFragment() {

    /**
     * Holds the contact being edited; its fields prefill the form, and only its id is used when
     * saving.
     */
    private lateinit var contact: Contact
    private var contactListReload: ReloadContact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.arguments
        if (bundle != null) {
            val gson = JSON().gson
            contact = gson.fromJson(bundle.getString(KEY_CONTACT), Contact::class.java)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        if (activity is ReloadContact) {
            contactListReload = activity as ReloadContact
        }
        dialog!!.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_edit_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpeechInputsManager.setupTouchOutSite(view, bag)

        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtName), bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtPreName), bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtEmail), bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtPost), bag, mainProvider)

        // A missing email shows empty, as the other fields do.
        requireView().findViewById<EditText>(R.id.edtEmail).setText(contact.email)
        requireView().findViewById<EditText>(R.id.edtName).setText(contact.nom)
        requireView().findViewById<EditText>(R.id.edtPreName).setText(contact.prenom)
        requireView().findViewById<EditText>(R.id.edtPost).setText(contact.poste)

        // Saves the form; after an accepted click, further clicks for 1000 ms are ignored, so a
        // double tap sends one update.
        requireView().findViewById<Button>(R.id.btnAdd)
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    editContact()
                }
                .addTo(bag)

        requireView().findViewById<Button>(R.id.btnCancel)
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    this.dialog!!.dismiss()
                }
                .addTo(bag)
    }

    private fun editContact() {
        // A fresh Contact is sent, so only the fields set below go with the update; this local
        // hides the property, which is why the id below is read through this.contact.
        val contact = Contact()
        contact.nom = requireView().findViewById<EditText>(R.id.edtName).text.toString()
        contact.prenom = requireView().findViewById<EditText>(R.id.edtPreName).text.toString()
        // An empty field sends an empty string, never null, since text.toString() of empty text is
        // "".
        contact.email = requireView().findViewById<EditText>(R.id.edtEmail).text.toString()
        contact.poste = requireView().findViewById<EditText>(R.id.edtPost).text.toString()
        contact.accountId = accountData.id
        contact.societeId = accountData.societeId
        // The type is always set to APPELPERSONNEL, whatever type the original contact had.
        contact.type = ContactType.APPELPERSONNEL.value
        AppApi.accountApi.accountPrototypeUpdateByIdContacts(accountData.id.toAccountIdString(),
                this.contact.id.toInt().toString(), contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    contactListReload?.ContactListChanged()
                    dismiss()
                }, { it.printStackTrace() })
                .addTo(bag)
    }

    companion object {
        const val KEY_CONTACT = "KEY_CONTACT"
        fun newInstance(contact: Contact): EditContactFragment {
            val fragment = EditContactFragment()
            val bundle = Bundle()
            val gson = JSON().gson
            bundle.putString(KEY_CONTACT, gson.toJson(contact))
            fragment.arguments = bundle
            // isCancelable is not set here, so the DialogFragment default applies.
            return fragment
        }
    }
}
