package com.selvitia.transalliance.ui.main

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.nghipn.fargment.ui.dialog.ProgressDialog
import com.selvitia.transalliance.AccountManager
import com.selvitia.transalliance.MissionsManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Either
import com.selvitia.transalliance.commons.MainProvider
import com.selvitia.transalliance.commons.ProgressProvider
import com.selvitia.transalliance.commons.toMissionItem
import com.selvitia.transalliance.commons.widgets.TopActionBarView
import com.selvitia.transalliance.ui.accueil.AccueilFragment
import com.selvitia.transalliance.ui.serialCard.SerialActivity
import commons.AppApi
import commons.MyPreferences
import commons.addFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Account

/**
 * The host of every screen: the top bar and the container lay_top, the dashboard first.
 */
class MainActivity : AppCompatActivity(), MainProvider, ProgressProvider {

    lateinit var account: Account
    val bag = CompositeDisposable()

    private val progressDialog by lazy { ProgressDialog.newInstance(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppApi.context = applicationContext

        // Push notices and the upgrade notice open this screen directly, so the login is checked
        // here too.
        val storedAccount = AccountManager.getUserLogin(this)
        if (storedAccount == null || (MyPreferences(this).accessToken ?: "").isEmpty()) {
            startActivity(Intent(this, SerialActivity::class.java))
            finish()
            return
        }
        account = storedAccount
        AccountManager.updateLoggedAccountInfo(account)

        setContentView(R.layout.activity_main)
        findViewById<TopActionBarView>(R.id.topActionBar).bindAccountInfo(account)

        if (savedInstanceState == null) {
            addFragment(supportFragmentManager, R.id.lay_top, AccueilFragment.newInstance(), AccueilFragment::class.java.simpleName, requireAddToBackStack = false)
        }
    }

    override fun onDestroy() {
        bag.dispose()
        super.onDestroy()
    }

    override val loggedAccount: Account
        get() = account

    override val location: Location?
        get() = try {
            (getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        }

    override fun showInputMic(y: Int, x: Int) {}

    override fun hideInputMic() {}

    /**
     * Geocodes the current mission's destination (once more if the geocoder fails) and hands its
     * position to the navigation app; without a current mission or a position, says why.
     */
    override fun getGps() {
        Observable.fromCallable { MissionsManager.currentMission!!.toMissionItem() }
            .flatMap { mission ->
                mission.toGPS(this).map(GpsObservableLeftMapper)
                    .onErrorResumeNext(mission.toGPS(this).map(GpsObservableNestedLeftMapper))
            }
            .map<Either<Pair<Double, Double>, Throwable>> { it }
            .onErrorReturn { Either.Right(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { gps ->
                when (gps) {
                    is Either.Left -> startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("google.navigation:q=${gps.a.first},${gps.a.second}")))
                    is Either.Right -> Toast.makeText(this, gps.b.message ?: gps.b.toString(), Toast.LENGTH_SHORT).show()
                }
            }.addTo(bag)
    }

    override fun openApp(pkg: String) {
        packageManager.getLaunchIntentForPackage(pkg)?.let { startActivity(it) }
    }

    override fun showProgressDialog() = progressDialog.showProgress()

    override fun hideProgressDialog() = progressDialog.hideProgress()
}
