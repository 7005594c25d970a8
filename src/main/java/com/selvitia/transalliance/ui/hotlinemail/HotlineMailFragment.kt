/*
 * Lets the user pick a message template from a spinner, prefills the subject and body from it,
 * lets them edit both (with speech input), and sends the result as an email through the account
 * API. onViewCreated sets up the spinner adapter and its selection hook first, then calls
 * fetchModeles, so loaded templates reach the spinner through setItems and the selected one fills
 * the fields. The chosen template's contact email is kept in email and read when the user submits.
 * Every subscription is added to bag.
 */
package com.selvitia.transalliance.ui.hotlinemail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.dataChanges
import com.selvitia.transalliance.R
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.writemessage.EmailHeaders
import com.selvitia.transalliance.ui.writemessage.EmailMessage
import com.selvitia.transalliance.ui.writemessage.SpinnerListAdapter

import commons.AppApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Modele

import java.util.concurrent.TimeUnit

class HotlineMailFragment : BaseFragment() {

    /**
     * Starts empty, so the spinner shows no items until fetchModeles replaces this list.
     */
    var modeles: List<Modele> = listOf()
    /**
     * Recipient used on submit. It stays empty until a template is selected, and becomes "" again
     * if the selected template has no contact or no email.
     */
    var email: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hotline_mail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtSubject), bag, mainProvider)
        SpeechInputsManager.setupWith(requireView().findViewById(R.id.edtContent), bag, mainProvider)
        // The adapter must be set before registerSpinnerSelectedItemChanged, which casts
        // this.adapter to BaseAdapter and subscribes to its data changes.
        requireView().findViewById<Spinner>(R.id.spReason).adapter = SpinnerListAdapter(requireContext()) { item: Modele ->
            item.nom
        }
        requireView().findViewById<Spinner>(R.id.spReason).adapter.let {
            (it as SpinnerListAdapter<Modele>).setItems(modeles)
        }
        requireView().findViewById<Spinner>(R.id.spReason).registerSpinnerSelectedItemChanged<Modele?> {
            if (it != null) {
                // A null contact or null contact email gives an empty recipient rather than
                // keeping the previous one.
                email = it.contact?.email ?: ""
                requireView().findViewById<EditText>(R.id.edtSubject).setText(it.objet.toString())
                requireView().findViewById<EditText>(R.id.edtContent).setText(it.message)
            }
        }
        // Called after the selection hook is registered, so the data change caused by loading
        // reaches onChange.
        fetchModeles()
        // throttleFirst accepts one click and ignores further clicks for the next second, so a
        // quick double tap triggers only once.
        requireView().findViewById<Button>(R.id.btn_cancel).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            activity!!.onBackPressed()
        }.addTo(bag)
        requireView().findViewById<Button>(R.id.btn_submit).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val subject: String = requireView().findViewById<EditText>(R.id.edtSubject).text.toString()
            val content: String = requireView().findViewById<EditText>(R.id.edtContent).text.toString()
            val message = EmailMessage(EmailHeaders(email, subject), body = content)
            // The progress dialog is shown on subscribe and hidden on terminate, whether the send
            // succeeds or fails.
            AppApi.accountApi.accountPrototypeGmailSend(accountData.id.toInt().toString(), message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }
                .doOnTerminate {
                    hideProgressDialog()
                }
                .subscribe({
                    print("OK")
                    // Reveals the success overlay, and tapping that overlay goes back.
                    requireView().findViewById<ConstraintLayout>(R.id.lay_success).visibility = View.VISIBLE
                }, { error: Throwable ->
                    Toast.makeText(context, error.message, Toast.LENGTH_SHORT).show()
                    error.printStackTrace()
                }).addTo(bag)
        }.addTo(bag)
        requireView().findViewById<ConstraintLayout>(R.id.lay_success).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            activity!!.onBackPressed()
        }.addTo(bag)
    }

        fun fetchModeles() {
            // JSON query filter that limits templates to the account's societeId and to rows whose
            // contactId is not null, and includes the related contact, which the selection hook
            // reads for the email. For example, societeId 12 produces {"where": {"societeId": 12,
            // ...}}.
            val filter: String =
                        "{\"where\": {\"societeId\": ${accountData.societeId.toInt()}, \"contactId\": {\n" +
                        "      \"neq\": null\n" +
                        "    }}, \"include\": [\"contact\"]}"

            AppApi.accountApi.accountPrototypeGetModeles(
                accountData.id.toAccountIdString(), filter
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showProgressDialog()
                }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({
                    // The new list goes into the adapter, and any data change it signals runs the
                    // hook that reports item 0.
                    modeles = it
                    (requireView().findViewById<Spinner>(R.id.spReason).adapter as SpinnerListAdapter<Modele>).setItems(modeles)
                }, Throwable::printStackTrace)
                .addTo(bag)
        }

        // Reports the first item when the data changes while the first position is selected,
        // since the spinner does not fire a selection event in that case.
        private fun <T> Spinner.registerSpinnerSelectedItemChanged(
            onChange: (item: T?) -> Unit
        ) {
            // Precondition: the adapter is already set and is a BaseAdapter, otherwise this cast
            // throws.
            val adapter = this.adapter as BaseAdapter
            adapter.dataChanges()
                .subscribe {
                    // Example: three templates load while position 0 is selected, so template 0
                    // fills the fields without a user tap. An empty list is skipped, so getItem(0)
                    // is never called on it.
                    if (adapter.count != 0 && this.selectedItemPosition == 0) {
                        onChange(adapter.getItem(0) as T?)
                    }
                }.addTo(bag)
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // The caller ignores null, so the fields and email keep their last values.
                    onChange(null)
                }

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // selectedItem is cast to T unchecked.
                    onChange(parent?.selectedItem as T?)
                }
            }
        }
}
