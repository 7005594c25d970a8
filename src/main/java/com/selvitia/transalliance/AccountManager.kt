/*
 * Holds the logged-in account in a BehaviorSubject seeded with Constants.NULL_ACCOUNT and wraps
 * the account API calls. Login signs a serial number to obtain a token, getLoggedAccountInfo
 * fetches the account, and the caller pushes it with updateLoggedAccountInfo. clearData resets the
 * subject to NULL_ACCOUNT, and the stored login and token are read from MyPreferences.
 */
package com.selvitia.transalliance

import android.content.Context
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.isNullAccount
import commons.AppApi
import commons.MyPreferences
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.swagger.client.JSON
import io.swagger.client.model.Account
import io.swagger.client.model.AccountToken
import java.io.IOException
import java.io.InputStream
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.codec.binary.Hex

object AccountManager {

    val TAG = this::class.simpleName

    val loggedAccountSubject: BehaviorSubject<Account> = BehaviorSubject.createDefault(Constants.NULL_ACCOUNT)

    /**
     * A value that passes isNullAccount becomes null, so callers see null both before login and
     * after clearData.
     */
    fun getCurrentAccount(): Account? {
        return if (loggedAccountSubject.value != null && loggedAccountSubject.value!!.isNullAccount()) {
            null
        } else loggedAccountSubject.value
    }

    fun updateLoggedAccountInfo(account: Account) {
        loggedAccountSubject.onNext(account)
    }

    /**
     * Returns null when nothing is stored; otherwise the stored JSON string is parsed with the
     * swagger client's Gson.
     */
    fun getUserLogin(context: Context): Account? {
        val userInfoString = MyPreferences(context).getUserLogin()
        var account: Account? = null
        if (userInfoString != null) {
            account = JSON().gson.fromJson(userInfoString, Account::class.java)
        }
        return account
    }

    fun getAccessToken(context: Context): String? {
        return MyPreferences(context).getAccessToken()
    }

    @Throws(IOException::class, InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun loginWithSerialNumber(context: Context, serialNumber: String): Observable<AccountToken> {
        val inputStream: InputStream = context.getAssets().open("PrivateDecrypt.txt")
        val private_key: String = inputStream.bufferedReader().use { it.readText() }

        val mac = Mac.getInstance("HmacSHA256")
        val signing_key: ByteArray = private_key.toByteArray()
        mac.init(SecretKeySpec(signing_key, "HmacSHA256"))
        val hash = Hex.encodeHex(mac.doFinal(serialNumber.toByteArray()))
        val digest = String(hash)

        return AppApi.accountApi.accountGetAuthToken(serialNumber, digest)
    }

    fun getLoggedAccountInfo(accountId: String): Observable<Account> {
        // The filter asks the server to include the related societe with its parameters, and the
        // service.
        return AppApi.accountApi.accountFindById(accountId, "{\n" +
                "  \"include\": [\n" +
                "    {\"relation\":\"societe\",\n" +
                "      \"scope\":{\"include\":\"parameters\"}\n" +
                "    },\n" +
                "    \"service\"\n" +
                "  ]\n" +
                "}")
    }

    fun clearData() {
        loggedAccountSubject.onNext(Constants.NULL_ACCOUNT)
    }

}
