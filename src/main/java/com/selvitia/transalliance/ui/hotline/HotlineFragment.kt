/*
 * Shows the current account's hotline contacts in a vertical list and lets the user add, edit,
 * delete or video-call them. onViewCreated sets up the RecyclerView, builds a HotLineAdapter whose
 * click listener opens the edit or delete dialogs or starts a call with the contact's email, wires
 * a throttled add button, then calls getHotLine. getHotLine loads the contacts off the main
 * thread, stores them in listContact, hands them to the adapter and re-evaluates the add button.
 * The adapter must be attached before getHotLine runs, because its success handler casts the
 * list's adapter back to HotLineAdapter.
 */
package com.selvitia.transalliance.ui.hotline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.Nullable
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.hotlinead.add.AddContactFragment
import com.selvitia.transalliance.ui.hotlinead.delete.DeleteContactFragment
import com.selvitia.transalliance.ui.hotlinead.edit.EditContactFragment
import com.selvitia.transalliance.ui.webviewvisio.VideoCallFragment
import commons.AppApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Contact
import kotlinx.android.synthetic.main.fragment_hotline.view.*
import java.util.concurrent.TimeUnit

class HotlineFragment : BaseFragment() {
    companion object {
        const val KEY_CONTACT = "KEY_CONTACT"

        fun newInstance() = HotlineFragment()
    }

    // region Variables
    var hotlineAdapter: HotLineAdapter? = null
    // endregion

    // region Life cycle
    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_hotline, container, false)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fixed size tells the RecyclerView that content changes never resize the list itself,
        // so it can skip a full relayout.
        requireView().lvList.setHasFixedSize(true)
        requireView().lvList.addItemDecoration(
            DividerItemDecoration(
                this.activity,
                DividerItemDecoration.VERTICAL
            )
        )
        requireView().lvList.layoutManager = LinearLayoutManager(activity?.applicationContext)

        // The adapter starts from whatever listContact holds, which is empty on first creation and
        // is filled only when getHotLine succeeds.
        hotlineAdapter = HotLineAdapter(
            context!!,
            R.layout.item_contact,
            listContact,
            object : HotLineAdapter.OnViewClickListener {
                override fun onEditClick(contact: Contact, position: Int) {
                    EditContactFragment.newInstance(contact).show(
                        activity!!.supportFragmentManager,
                        EditContactFragment::class.simpleName
                    )
                }

                override fun onDeleteClick(contact: Contact, position: Int) {
                    DeleteContactFragment.newInstance(contact).show(
                        activity!!.supportFragmentManager,
                        DeleteContactFragment::class.simpleName
                    )
                }

                override fun onCallClick(contact: Contact, position: Int) {
                    VideoCallFragment.call(activity!!, contact.email)
                }
            })
        requireView().lvList.adapter = hotlineAdapter

        // throttleFirst ignores further taps for 1000 ms after the first one, so a quick double
        // tap opens one add dialog, not two.
        requireView().btnAdd.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                AddContactFragment.newInstance()
                    .show(activity!!.supportFragmentManager, AddContactFragment::class.simpleName)
            }
            .addTo(bag)
        getHotLine()
    }
    // endregion

    // region Methods

    fun getHotLine() {
        val accountId = accountData.id.toAccountIdString()
        // Work runs on the IO scheduler and results arrive on the main thread; doOnTerminate hides
        // the progress dialog on both success and error.
        AppApi.accountApi.accountPrototypeGetContacts(accountId, "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe(
                { resp: List<Contact> ->
                    listContact = resp
                    (requireView().lvList.adapter as HotLineAdapter).setItems(listContact)
                    // The button state is recomputed only after a successful load, so a failed
                    // request leaves it as it was.
                    checkFullHotline()
                },
                { e ->
                    e.printStackTrace()
                    // On failure the error message is shown as a toast and the list keeps its
                    // previous contents.
                    Toast.makeText(context, e.message, Toast.LENGTH_SHORT).show()
                }
            ).addTo(bag)
    }

    /**
     * Holds the last successfully loaded contacts; checkFullHotline reads it to decide whether
     * adding is allowed.
     */
    var listContact: List<Contact> = listOf()

    // Adding is only allowed while fewer than four contacts exist
    fun checkFullHotline() {
        // With 3 contacts, 3 < 4 is true and the button stays enabled; with 4, 4 < 4 is false and
        // it is disabled.
        requireView().btnAdd.isEnabled = listContact.size < 4
    }
    // endregion
}
