/*
 * Logs the driver in by card. onCreate subscribes to card events, asks for the card permission and
 * starts monitoring, and each inserted card runs login with its id. login exchanges the serial
 * number for a token, stores it, fetches the account and stores that as JSON. It then stops
 * monitoring and replaces this screen with MainActivity. On failure the token is emptied and an
 * error text is shown while monitoring goes on, so another card can be tried.
 */
package com.selvitia.transalliance.ui.serialCard

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.selvitia.transalliance.AccountManager
import com.selvitia.transalliance.CarteInserted
import com.selvitia.transalliance.CarteManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.main.MainActivity
import commons.AppApi
import commons.MyPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON

/**
 * The login screen: the driver inserts his card, its number is sent to the server and the token
 * and account it answers are stored before the dashboard opens.
 */
class SerialActivity : AppCompatActivity() {

    private val bag = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_serial)
        // The application context outlives this activity, and AppApi's interceptor reads the
        // stored token through it on every request.
        AppApi.context = applicationContext

        CarteManager.carteEvent
            .ofType(CarteInserted::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { login(it.id) }
            .addTo(bag)

        CarteManager.requestPermission(this)
        CarteManager.startMonitoring(this)
    }

    override fun onDestroy() {
        // Disposing first cancels a login still in flight, so its callbacks do not run against a
        // destroyed activity.
        bag.dispose()
        super.onDestroy()
    }

    private fun login(serialNumber: String) {
        val preferences = MyPreferences(this)
        AccountManager.loginWithSerialNumber(this, serialNumber)
            .subscribeOn(Schedulers.io())
            .flatMap { token ->
                preferences.accessToken = token.id
                // This call is made only after the token is saved, so the token is already in
                // preferences when the account request is built.
                AccountManager.getLoggedAccountInfo(token.userId.toAccountIdString())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ account ->
                preferences.userLogin = JSON().gson.toJson(account)
                preferences.firstLogin = true
                AccountManager.updateLoggedAccountInfo(account)
                CarteManager.stopMonitoring()
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }, { error ->
                preferences.accessToken = ""
                findViewById<TextView>(R.id.tvSerialError).apply {
                    // Every failure, network ones included, shows this same message.
                    text = getString(R.string.error_unknown_id)
                    visibility = View.VISIBLE
                }
                error.printStackTrace()
            })
            .addTo(bag)
    }
}
