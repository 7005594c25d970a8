/*
 * Shows an insurance note form whose text field accepts voice input. Submit posts the note as an
 * Assurance for the logged driver while the progress dialog is shown, and cancel leaves the
 * screen. Each button accepts at most one click per second, and every subscription, including the
 * request started inside a click, is added to bag.
 */
package com.selvitia.transalliance.ui.formulaie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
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
import io.swagger.client.model.Assurance
import java.util.concurrent.TimeUnit

/**
 * Insurance form: a note sent as an Assurance for the logged driver, without photos.
 */
class FormulaieFragment : BaseFragment() {

    companion object {
        fun newInstance() = FormulaieFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_formulaie, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the root view and the note field are wired to speech input, with their
        // subscriptions tied to bag.
        SpeechInputsManager.setupTouchOutSite(view, bag)
        SpeechInputsManager.setupWith(requireView().findViewById<EditText>(R.id.etNote), bag, mainProvider)

        // throttleFirst drops further clicks within a second of the first, so a double tap goes
        // back only once.
        requireView().findViewById<Button>(R.id.btn_cancel).clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // activity is null once the fragment is detached, so a late click does nothing.
                activity?.onBackPressed()
            }.addTo(bag)

        requireView().findViewById<Button>(R.id.btn_submit).clicks()
            .throttleFirst(1000L, TimeUnit.MILLISECONDS)
            .subscribe {
                // Each accepted click builds a new Assurance from the field's current text; an
                // empty note is sent as an empty string, because nothing here checks it.
                val assurance = Assurance()
                assurance.data = requireView().findViewById<EditText>(R.id.etNote).text.toString()
                // The driver id goes into the body here and, converted by toAccountIdString, into
                // the request path below.
                assurance.accountConducteurId = accountData.id
                // Success goes back; on failure the note stays for another try.
                AppApi.accountApi.accountPrototypeCreateAssurances(accountData.id.toAccountIdString(), assurance)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { showProgressDialog() }
                    .doOnTerminate { hideProgressDialog() }
                    .subscribe({
                        activity?.onBackPressed()
                    }, {
                        it.printStackTrace()
                        // Shows the error's message, or the text "null" when the error has none.
                        Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
                    })
                    .addTo(bag)
            }.addTo(bag)
    }
}
