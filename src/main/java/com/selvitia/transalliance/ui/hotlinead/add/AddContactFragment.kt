/*
 * Dialog form that creates a new contact for the logged-in account. onAttach keeps the hosting
 * activity as a ReloadContact listener when it implements that interface, and onViewCreated
 * attaches speech input to four text fields and wires throttled add and cancel buttons.
 * addNewContact checks the required fields, builds a Contact from the inputs plus the account's id
 * and societeId, and posts it. On success the activity is told to reload its contacts and the
 * dialog closes; on failure it stays open and shows a toast.
 */
package com.selvitia.transalliance.ui.hotlinead.add

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Nullable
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
import io.swagger.client.model.Contact
import kotlinx.android.synthetic.main.fragment_add_contact.view.*
import java.util.concurrent.TimeUnit

class AddContactFragment : BaseDialogFragment() {
    companion object {
        const val KEY_TODO = "KEY_TODO"

        fun newInstance() = AddContactFragment()
    }

    private var contactListReload: ReloadContact? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // A stray tap outside the dialog does not discard what the user has typed; the transparent
        // window background lets the layout's own shape show.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_add_contact, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the activity does not implement ReloadContact, the field stays null and a successful
        // add only closes the dialog without asking for a reload.
        if (activity is ReloadContact) {
            contactListReload = activity as ReloadContact
        }
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(requireView().edtName, bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().edtPreName, bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().edtEmail, bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().edtPost, bag, mainProvider)
        // Taps within 1000 ms of the first are dropped, so a double tap sends one create request,
        // not two.
        requireView().btnAdd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                addNewContact()
            }
            .addTo(bag)

        requireView().btnCancel.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                dialog!!.dismiss()
            }
            .addTo(bag)
    }

    fun addNewContact() {
        // Both the URL and the e-mail fields must be filled in
        if (requireView().edtUrl.text.isEmpty() || requireView().edtEmail.text.isEmpty()) {
            // Returns without any message, so the dialog simply stays open with its input.
            return
        }
        val contact = Contact()
        contact.nom = requireView().edtName.text.toString()
        contact.prenom = requireView().edtPreName.text.toString()
        contact.email = requireView().edtEmail.text.toString()
        contact.poste = requireView().edtPost.text.toString()
        // The owner and company ids come from the logged-in account, and the type is always set to
        // APPELPERSONNEL.
        contact.accountId = accountData.id
        contact.societeId = accountData.societeId
        contact.type = ContactType.APPELPERSONNEL.value
        // The request runs on the IO scheduler with results on the main thread, and the progress
        // dialog is hidden on both success and error.
        AppApi.accountApi.accountPrototypeCreateContacts(accountData.id.toAccountIdString(), contact)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(
                { resp: Contact ->
                    contactListReload?.ContactListChanged()
                    // The reload listener is notified before the dialog is dismissed.
                    dismiss()
                },
                { e ->
                    e.printStackTrace()
                    // On error the dialog stays open with the typed values still in place, so the
                    // user can retry.
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            ).addTo(bag)
    }
}
