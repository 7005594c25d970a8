/*
 * Success consumer for the account version update; the returned Account is ignored.
 */
package com.selvitia.transalliance.ui.main

import io.reactivex.functions.Consumer
import io.swagger.client.model.Account

internal object UpdateAccountVersionNoOp : Consumer<Account> {

    @Throws(Exception::class)
    override fun accept(t: Account) {
    }

}
