/*
 * Reloads the logged-in account whenever an account change-stream message of type "update"
 * arrives. It looks the account up by the activity account's id, requesting on the io scheduler
 * and delivering on the main thread to OnMessageAccountConsumer, with OnMessageErrorLogger
 * handling request failures. The subscription goes into activity.bag, and errors from the stream
 * itself are only printed.
 */
package com.selvitia.transalliance.ui.main

import com.selvitia.transalliance.AccountManager
import com.selvitia.transalliance.commons.ChangeStreamModel
import com.selvitia.transalliance.commons.ChangeStreamModelCallback
import com.selvitia.transalliance.commons.toAccountIdString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Account

internal class AccountChangeStreamCallback(
    val activity: MainActivity
) : ChangeStreamModelCallback<Account> {


    override fun onMessage(changeStreamModel: ChangeStreamModel<Account>) {

        // Other message types are ignored, and the message payload is never read; only its type
        // acts as a trigger.
        if (changeStreamModel.type == "update") {

            AccountManager
                .getLoggedAccountInfo(activity.account.id.toAccountIdString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    OnMessageAccountConsumer(
                        this
                    ), OnMessageErrorLogger
                ).addTo(activity.bag)

        }

    }

    override fun onError(error: Throwable) {
        error.printStackTrace()
    }

}
