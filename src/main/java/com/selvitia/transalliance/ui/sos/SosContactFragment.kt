package com.selvitia.transalliance.ui.sos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.ContactType
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.SosFragment
import commons.AppApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Contact
import kotlinx.android.synthetic.main.fragment_sos_contact.*

class SosContactFragment : BaseFragment() {

    // Starts empty so the adapter can be built before the request returns. The click handler looks
    // contacts up here by position.
    var sosContacts = listOf<Contact>()
    var adapter: SosContactAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_sos_contact, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvSosContact.setHasFixedSize(true)
        rvSosContact.addItemDecoration(DividerItemDecoration(activity, LinearLayout.VERTICAL))
        rvSosContact!!.layoutManager = LinearLayoutManager(activity)
        adapter = SosContactAdapter(activity!!.baseContext, sosContacts, object: SosContactAdapter.OnViewClickListener{
            override fun onItemClick(contact: Contact, position: Int) {
                // position is the holder's adapter position, so it matches this list only while
                // sosContacts and the adapter hold the same contacts.
                SosFragment.newInstance(sosContacts.get(position)).show(activity!!.supportFragmentManager, SosFragment::class.simpleName)
            }

        }
        )
        rvSosContact.adapter = adapter

        fetchSosContact()
    }

    // The request runs on the io scheduler and results arrive on the main thread, where the
    // adapter may be touched. The progress dialog shows on subscribe and hides once the call
    // succeeds or fails. On success sosContacts and the adapter get the same list. On error the
    // message is shown and the rows stay as they were.
    private fun fetchSosContact() {
        // SOS contacts of the user's company or attached to the user's own account
        AppApi.contactApi.contactFind(
            "{\"where\":{\"or\":[{\"societeId\":${accountData.societeId.toInt()}},{\"accountId\":${accountData.id.toAccountIdString()}}],\"type\":\"${ContactType.SOS.value}\"}}"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {showProgressDialog()}
            .doOnTerminate{ hideProgressDialog()}
            .subscribe(
                { contacts ->
                    sosContacts = contacts
                    (rvSosContact.adapter as SosContactAdapter).setItems(contacts)
                },
                {
                    it.printStackTrace()
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }
            )
            .addTo(bag)
    }
}
