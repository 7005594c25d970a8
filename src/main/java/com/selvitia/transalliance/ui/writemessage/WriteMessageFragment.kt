/*
 * Composes and sends a mail to a contact. The optional reply sender and subject come from the
 * arguments. onViewCreated wires speech input to both fields, prefills the subject, installs the
 * contact spinner and starts fetchContacts, which fills the spinner and, for a reply, selects the
 * sender. Submit checks that a recipient and a body exist, sends an EmailMessage through the
 * account's gmail send call and closes the screen on success. The spinner adapter must be set
 * before the contacts arrive, because fetchContacts casts it back.
 */
package com.selvitia.transalliance.ui.writemessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment

import commons.AppApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Contact

import java.util.concurrent.TimeUnit

/**
 * Writes a mail to one of the account's contacts. A reply passes the sender and subject: the
 * sender's contact is preselected (or added first when it is not a contact).
 */
class WriteMessageFragment : BaseFragment() {
    private var to: String? = null
    private var subject: String? = null

    companion object {
        const val ARG_TO = "ARG_TO"
        const val ARG_SUBJECT = "ARG_SUBJECT"

        fun newInstance(to: String?, subject: String?) =
            WriteMessageFragment().apply {
                arguments = Bundle().apply {
                    // Either value may be null; getString then returns null, which means a new
                    // mail rather than a reply.
                    putString(ARG_TO, to)
                    putString(ARG_SUBJECT, subject)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            to = it.getString(ARG_TO)
            subject = it.getString(ARG_SUBJECT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_write_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtSubject), bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtContent), bag, mainProvider)
        requireView().findViewById<EditText>(R.id.edtSubject).setText(subject)
        // Contacts are labelled by nom then prenom, skipping nulls: with both set the label is "A
        // B", with only nom it is "A", and with neither the row is empty.
        requireView().findViewById<Spinner>(R.id.spTo).adapter = SpinnerListAdapter(requireContext()) { item: Contact ->
            listOfNotNull(item.nom, item.prenom).joinToString(" ")
        }
        fetchContacts()

        // throttleFirst drops taps that come within a second of the last handled one, so a double
        // tap sends or goes back only once.
        requireView().findViewById<Button>(R.id.btn_cancel).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            activity!!.onBackPressed()
        }.addTo(bag)
        requireView().findViewById<Button>(R.id.btn_submit).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // No selection, or a contact without an email, gives an empty address, which the check
            // below refuses.
            val email = (requireView().findViewById<Spinner>(R.id.spTo).selectedItem as Contact?)?.email ?: ""
            val subject: String = requireView().findViewById<EditText>(R.id.edtSubject).text.toString()
            val content: String = requireView().findViewById<EditText>(R.id.edtContent).text.toString()
            // The subject may be empty; only the recipient and the body are required.
            if (email.isEmpty() || content.isEmpty()) {
                Toast.makeText(context, "Destinataire et message obligatoires", Toast.LENGTH_SHORT).show()
                return@subscribe
            }
            // The progress dialog covers the send and is hidden whether it succeeds or fails.
            AppApi.accountApi.accountPrototypeGmailSend(accountData.id.toInt().toString(), EmailMessage(EmailHeaders(email, subject), body = content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    Toast.makeText(context, "Message envoyé", Toast.LENGTH_SHORT).show()
                    activity?.onBackPressed()
                }, { error: Throwable ->
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                    error.printStackTrace()
                }).addTo(bag)
        }.addTo(bag)
    }

    private fun fetchContacts() {
        // A failed fetch is only printed; the spinner then stays empty and submit is refused for
        // lack of a recipient.
        AppApi.accountApi.accountPrototypeGetContacts(accountData.id.toAccountIdString(), "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({ contacts: List<Contact> ->
                val items = contacts.toMutableList()
                // A local copy is needed because a mutable property cannot be smart-cast to
                // non-null inside the lambdas.
                val replyTo = to
                // A reply goes to the sender: its contact (an address inside "Name <address>"),
                // or the sender itself put first.
                if (replyTo != null && items.none { it.email != null && replyTo.contains(it.email) }) {
                    // The added contact carries the whole sender string as both its name and its
                    // email. Its email is therefore contained in the sender, and the lookup below
                    // finds it.
                    items.add(0, Contact().nom(replyTo).email(replyTo))
                }
                val spinner = requireView().findViewById<Spinner>(R.id.spTo)
                (spinner.adapter as SpinnerListAdapter<Contact>).setItems(items)
                if (replyTo != null) {
                    // With a sender set, a match always exists after the insertion above, so the
                    // index is never -1: it is the first matching contact, or the added one at 0.
                    spinner.setSelection(items.indexOfFirst { it.email != null && replyTo.contains(it.email) })
                }
            }, Throwable::printStackTrace)
            .addTo(bag)
    }
}
