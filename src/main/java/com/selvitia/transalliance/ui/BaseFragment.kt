package com.selvitia.transalliance.ui

import android.content.Context
import android.location.Location
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.selvitia.transalliance.AccountManager
import com.selvitia.transalliance.commons.MainProvider
import com.selvitia.transalliance.commons.ProgressProvider
import com.selvitia.transalliance.commons.models.HideDropdownNotificationsEvent

import commons.hideKeyboard

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Account

import org.greenrobot.eventbus.EventBus

open class BaseFragment:Fragment() {

    private var progressProvider: ProgressProvider? = null
    var mainProvider: MainProvider? = null

    /**
     * Disposed in onDestroyView; a disposed CompositeDisposable disposes anything later added, so
     * onViewCreated replaces it before subscribing again.
     */
    var bag:CompositeDisposable = CompositeDisposable()
    /**
     * Set in onViewCreated from the provider or the account subject; reading it before either has
     * supplied a value throws.
     */
    lateinit var accountData:Account

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if(context is ProgressProvider) progressProvider = context
        if(context is MainProvider) mainProvider = context
    }

    override fun onDetach() {
        progressProvider = null
        mainProvider = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, a view recreated after onDestroyView would have its new subscriptions
        // disposed the moment they are added.
        if(bag.isDisposed) bag = CompositeDisposable()

        // Fills accountData at once when the host already knows the account, before the subject
        // emits.
        mainProvider?.loggedAccount?.let { accountData = it }

        AccountManager.loggedAccountSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                accountData = it
                onAccountChanged()
            }
            .addTo(bag)
    }

    override fun onStart() {
        super.onStart()

        hideKeyboard()
        EventBus.getDefault().post(HideDropdownNotificationsEvent(true))
    }

    override fun onStop() {
        super.onStop()

        hideKeyboard()
        EventBus.getDefault().post(HideDropdownNotificationsEvent(true))
    }

    override fun onDestroyView() {
        // Ends every subscription in the bag, including the account subscription and anything
        // subclasses added, with the view they were made for.
        bag.dispose()
        super.onDestroyView()
    }

    fun showProgressDialog() { progressProvider?.showProgressDialog() }
    fun hideProgressDialog() { progressProvider?.hideProgressDialog() }

    fun getLocation(): Location? = mainProvider?.location

    /**
     * Called on the main thread each time the account subject emits, after accountData is updated.
     */
    open fun onAccountChanged() {}
}
