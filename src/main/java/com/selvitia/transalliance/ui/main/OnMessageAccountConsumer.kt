/*
 * Receives the reloaded Account for AccountChangeStreamCallback, stores it as JSON through
 * MyPreferences.setUserLogin using the activity's base context, then hands it to
 * AccountManager.updateLoggedAccountInfo.
 */
package com.selvitia.transalliance.ui.main

import com.selvitia.transalliance.AccountManager

import commons.MyPreferences

import io.reactivex.functions.Consumer
import io.swagger.client.JSON
import io.swagger.client.model.Account

internal class OnMessageAccountConsumer(private val callback: AccountChangeStreamCallback) :
    Consumer<Account> {

    @Throws(Exception::class)
    override fun accept(t: Account) {

        val myPreferences = MyPreferences(callback.activity.baseContext)
        val gson = JSON().gson
        myPreferences.setUserLogin(gson.toJson(t))

        AccountManager.updateLoggedAccountInfo(t)

    }

}
