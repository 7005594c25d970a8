/*
 * Gives dialog fragments shared plumbing: host callbacks taken from the attached context, the
 * logged-in account kept current from AccountManager, closing driven by EventBus, and a disposable
 * bag. Subclasses read accountData after onViewCreated and override onAccountChanged to react to a
 * new account. Registration with EventBus lasts from onStart to onStop, so a CloseAllDialogEvent
 * dismisses only dialogs that are started.
 */
package com.selvitia.transalliance.ui

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.selvitia.transalliance.AccountManager
import com.selvitia.transalliance.commons.MainProvider
import com.selvitia.transalliance.commons.ProgressProvider
import com.selvitia.transalliance.commons.models.CloseAllDialogEvent
import com.selvitia.transalliance.commons.models.HideDropdownNotificationsEvent

import commons.hideKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Account

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseDialogFragment : DialogFragment() {
    var mainProvider: MainProvider? = null
    private var progressProvider: ProgressProvider? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each host interface is optional; a context that implements neither leaves both fields
        // null, which turns the progress helpers and the initial account seed into no-ops.
        if (context is ProgressProvider) {
            progressProvider = context
        }
        if (context is MainProvider) mainProvider = context
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainProvider?.let {
            accountData = it.loggedAccount
        }

        AccountManager.loggedAccountSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                accountData = it
                onAccountChanged()
            }
            .addTo(bag)
    }

    /**
     * Reading this before onViewCreated, or when there is no MainProvider and the subject has not
     * emitted yet, throws UninitializedPropertyAccessException.
     */
    lateinit var accountData: Account

    override fun onDetach() {
        progressProvider = null
        mainProvider = null
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        hideKeyboard()
        EventBus.getDefault().post(HideDropdownNotificationsEvent(true))
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
        EventBus.getDefault().post(HideDropdownNotificationsEvent(true))
        EventBus.getDefault().unregister(this)

    }

    var bag: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        // dispose() makes the bag unusable, and anything added to it afterwards is disposed at
        // once.
        bag.dispose()
        super.onDestroy()
    }

    open fun onAccountChanged(){}

    fun showProgressDialog() {
        progressProvider?.showProgressDialog()
    }

    fun hideProgressDialog() {
        progressProvider?.hideProgressDialog()
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, where dismiss() must run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseAllDialogEvent) {
        dismiss()
    }
}
