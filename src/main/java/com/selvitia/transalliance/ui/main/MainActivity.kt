package com.selvitia.transalliance.ui.main

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.nghipn.fargment.ui.dialog.ProgressDialog
import com.selvitia.transalliance.AccountManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.MainProvider
import com.selvitia.transalliance.commons.ProgressProvider
import com.selvitia.transalliance.commons.widgets.TopActionBarView
import com.selvitia.transalliance.ui.accueil.AccueilFragment
import com.selvitia.transalliance.ui.serialCard.SerialActivity
import commons.AppApi
import commons.MyPreferences
import commons.addFragment
import io.reactivex.disposables.CompositeDisposable
import io.swagger.client.model.Account

/**
 * The host of every screen: the top bar and the container lay_top, the dashboard first.
 */
class MainActivity : AppCompatActivity(), MainProvider, ProgressProvider,
    ReloadContact, ReloadMusic {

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

    override fun getGps() {}

    override fun openApp(pkg: String) {
        packageManager.getLaunchIntentForPackage(pkg)?.let { startActivity(it) }
    }

    /** A contact was added, changed or removed: the open contact list reloads. */
    override fun ContactListChanged() {
        (supportFragmentManager.findFragmentByTag(com.selvitia.transalliance.ui.hotline.HotlineFragment::class.java.simpleName)
                as? com.selvitia.transalliance.ui.hotline.HotlineFragment)?.getHotLine()
    }

    /** A playlist of the type ("MUSIQUE" or "FILM") was saved: that type's open list reloads. */
    override fun MusicListChanged(type: String) {
        when (type) {
            "MUSIQUE" -> (supportFragmentManager.findFragmentByTag(com.selvitia.transalliance.ui.musique.MusicqueFragment::class.java.simpleName)
                    as? com.selvitia.transalliance.ui.musique.MusicqueFragment)?.getPlayList()
            "FILM" -> (supportFragmentManager.findFragmentByTag(com.selvitia.transalliance.ui.downloadfilm.DownloadFilmFragment::class.java.simpleName)
                    as? com.selvitia.transalliance.ui.downloadfilm.DownloadFilmFragment)?.getPlayList()
        }
    }

    override fun showProgressDialog() = progressDialog.showProgress()

    override fun hideProgressDialog() = progressDialog.hideProgress()
}
