/*
 * Asks the user to confirm deleting one contact, then deletes it on the server. newInstance packs
 * the Contact as Gson JSON into the arguments, and onCreate reads it back. onViewCreated wires the
 * OK and Cancel buttons. OK calls deleteContact, which runs the request on the io scheduler and
 * shows progress while it runs. On success it tells a ReloadContact host activity and dismisses;
 * on failure it shows the error message and leaves the dialog open. All subscriptions are added to
 * bag.
 */
package com.selvitia.transalliance.ui.hotlinead.delete

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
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

class DeleteContactFragment : BaseDialogFragment() {

    private lateinit var contact: Contact
    /**
     * Set only when the host activity implements ReloadContact; if it stays null, a successful
     * delete just dismisses without asking for a list reload.
     */
    private var contactListReload: ReloadContact? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = this.arguments
        if (bundle != null) {
            val gson = JSON().gson
            // The contact travels as Gson JSON under KEY_CONTACT; with no arguments it stays
            // uninitialised and deleteContact would throw on first access.
            contact = gson.fromJson(bundle.getString(KEY_CONTACT), Contact::class.java)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        if (activity is ReloadContact) {
            contactListReload = activity as ReloadContact
        }
        // Taps outside don't close the dialog; back press still can, since newInstance sets
        // isCancelable.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(R.layout.fragment_delete_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Button>(R.id.btnOK)
                .clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    deleteContact()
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

    private fun deleteContact() {
        AppApi.accountApi.accountPrototypeDestroyByIdContacts(accountData.id.toAccountIdString(),
                contact.id.toInt().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    contactListReload?.ContactListChanged()
                    dismiss()
                }, {
                    it.printStackTrace()
                    // On failure the dialog stays open, so the user can retry with OK or close it
                    // with Cancel.
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                })
                .addTo(bag)
    }

    companion object {
        const val KEY_CONTACT = "KEY_CONTACT"
        fun newInstance(contact: Contact): DeleteContactFragment {
            val fragment = DeleteContactFragment()
            val bundle = Bundle()
            val gson = JSON().gson
            bundle.putString(KEY_CONTACT, gson.toJson(contact))
            fragment.arguments = bundle
            fragment.isCancelable = true
            return fragment
        }
    }
}
