/*
 * Shows the SOS contacts for the user's company or account one at a time, with previous and next
 * buttons to move through them. getSOS loads the list once the view exists, and both button
 * handlers then step through it. listContact and currentContact are the only shared state: the
 * load writes both, the buttons only move currentContact. Each subscription is added to bag.
 */
package com.selvitia.transalliance.ui.soscall

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.ContactType
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment

import commons.AppApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Contact

import kotlinx.android.synthetic.main.fragment_sos_call.*

import java.util.concurrent.TimeUnit

class SosCallFragment : BaseFragment() {


    /**
     * Empty until getSOS succeeds, so both buttons do nothing before the load finishes.
     */
    private var listContact:List<Contact> = listOf()
    /**
     * A blank placeholder until the first result arrives; the buttons find its position with
     * indexOf, which gives the first equal entry, or -1 if none.
     */
    private var currentContact:Contact = Contact()

    companion object {
        // Starts whatever activity handles this custom dial action, with a mailto URI built from
        // the email; if no app handles it, startActivity throws ActivityNotFoundException.
        fun call(context: Context, email: String) {
            val intent = Intent("com.google.android.apps.tachyon.action.DIAL")
            intent.data = Uri.parse("mailto:$email")
            ContextCompat.startActivity(context, intent, Bundle())
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_sos_call, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getSOS()

        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap moves one step.
        RxView.clicks(btnNext).map { Unit }
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Example with three contacts on index 1: 1 < 2, so it moves to index 2; on
                    // index 2 the test fails and it stays at the end.
                    if (listContact.isNotEmpty() && listContact.indexOf(currentContact) < listContact.size - 1) {
                        currentContact = listContact[listContact.indexOf(currentContact) + 1]
                        showCurrentContact()

                    }
                }.addTo(bag)

        RxView.clicks(btnPre)
                .map { Unit }
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    // Index 0 or -1 fails the test, so it never moves before the first entry.
                    if (listContact.isNotEmpty() && listContact.indexOf(currentContact) > 0) {
                        currentContact = listContact[listContact.indexOf(currentContact) - 1]
                        showCurrentContact()
                    }
                }.addTo(bag)

    }



    private fun getSOS() {
        // Matches contacts whose societeId is the company id or whose accountId is the account id,
        // and whose type is the SOS value.
        val filter = "{\"where\":{\"or\":[{\"societeId\":${accountData.societeId.toInt()}},{\"accountId\":" +
                "${accountData.id.toAccountIdString()}}],\"type\":\"${ContactType.SOS.value}\"}}"

        AppApi.contactApi.contactFind(filter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({ result ->
                    listContact = result
                    // An empty result leaves currentContact and the shown name as they were.
                    if (listContact.isNotEmpty()) {
                        currentContact = listContact[0]
                        showCurrentContact()
                    }

                }, { e ->
                    e.printStackTrace()
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }).addTo(bag)
    }

    private fun showCurrentContact() {
        tvNameSos.text = currentContact.nom + "  " + currentContact.prenom
    }
}
