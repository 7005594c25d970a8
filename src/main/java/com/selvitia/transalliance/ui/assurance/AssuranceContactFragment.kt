/*
 * Loads the insurance-type contacts for the current account from the contact API and lists them,
 * and tapping a contact starts a video call to its email. onViewCreated sets up the RecyclerView
 * with a divider, a vertical linear layout and an adapter over a list that starts empty, then
 * starts the request. The request runs on an IO thread and delivers on the main thread, with a
 * progress dialog shown while it is pending. On success it replaces visioContacts and the
 * adapter's items. On failure it prints the stack trace and shows the error message in a toast.
 * The subscription is kept in bag.
 */
package com.selvitia.transalliance.ui.assurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.ContactType
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.webviewvisio.VideoCallFragment

import commons.AppApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Contact

import kotlinx.android.synthetic.main.fragment_assurance_contact.*

class AssuranceContactFragment : BaseFragment() {

    private var adapter : AssuranceContactAdapter? = null
    // It starts empty, so the list has no rows until the request returns.
    private var visioContacts = listOf<Contact>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_assurance_contact, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvAssuranceContact.setHasFixedSize(true)
        rvAssuranceContact.addItemDecoration(
            DividerItemDecoration(
                activity as Context,
                LinearLayoutManager.VERTICAL
            )
        )
        val layoutManager = LinearLayoutManager(activity?.applicationContext)
        rvAssuranceContact!!.layoutManager = layoutManager

        adapter = AssuranceContactAdapter(
            activity!!.baseContext,
            visioContacts, object : AssuranceContactAdapter.OnViewClickListener {
                override fun onItemClick(contact: Contact, position: Int) {
                    VideoCallFragment.call(activity!!, contact.email)
                }
            })
        rvAssuranceContact.adapter = adapter

        getAssuranceContacts()


    }

    private fun getAssuranceContacts(){

        // The filter JSON matches contacts whose societeId equals the account's company id or
        // whose accountId equals the account id, and whose type also equals
        // ContactType.ASSURANCE.value.
        val filterString = "{\"where\":{\"or\":[{\"societeId\":${accountData.societeId.toInt()}},{\"accountId\":${accountData.id.toAccountIdString()}}],\"type\":\"${ContactType.ASSURANCE.value}\"}}"

        AppApi.contactApi.contactFind(filterString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe{
                showProgressDialog()
            }
            .doOnTerminate{
                // This runs on success and on error, so the dialog shown on subscribe is hidden
                // either way.
                hideProgressDialog()
            }
            .subscribe({ contacts : List<Contact> ->
                visioContacts = contacts
                (rvAssuranceContact.adapter as AssuranceContactAdapter).setItems(contacts)
            }, { err ->
                err.printStackTrace()
                Toast.makeText(context, err.message, Toast.LENGTH_SHORT).show()
            }).addTo(bag)
    }


}
