/*
 * Runs the login check and then hosts the app's screens. It keeps the top bar bound to the
 * account, the current mission, the notices and the GPS speed, and turns pushed notices into
 * dialogs. It opens the account's change stream, registers the device for push, checks for updates
 * every 30 minutes, runs speech recognition and passes accelerometer readings to the dashboard.
 * Fragments reach location, the mic, navigation, the progress dialog and list reloads through the
 * interfaces it implements. onDestroy releases bag, EventBus, the change stream, the recognizer
 * and the sensor and location listeners.
 */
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
import com.selvitia.transalliance.ui.downloadfilm.DownloadFilmFragment
import com.selvitia.transalliance.ui.musique.MusicqueFragment
import com.selvitia.transalliance.ui.hotline.HotlineFragment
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
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.LocationListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.here.oksse.ServerSentEvent
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.AccelerometerManager
import com.selvitia.transalliance.AccelerometerStop
import com.selvitia.transalliance.BoutonManager
import com.selvitia.transalliance.BoutonService
import com.selvitia.transalliance.DarkModeManager
import com.selvitia.transalliance.MyContextWrapper
import com.selvitia.transalliance.RxEvent
import com.selvitia.transalliance.RxMessage
import com.selvitia.transalliance.SpeechInputsManager
import com.selvitia.transalliance.commons.ChangeStreamUtils
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.NotificationType
import com.selvitia.transalliance.commons.autoupdate.AppInfo
import com.selvitia.transalliance.commons.autoupdate.UpdateInfoResponse
import com.selvitia.transalliance.commons.isNullAccount
import com.selvitia.transalliance.commons.models.CloseAllDialogEvent
import com.selvitia.transalliance.commons.models.HideDropdownNotificationsEvent
import com.selvitia.transalliance.commons.models.NotificationItem
import com.selvitia.transalliance.commons.models.OnBackEvent
import com.selvitia.transalliance.commons.models.ShowHideMicroEvent
import com.selvitia.transalliance.commons.models.UnauthorizedEvent
import com.selvitia.transalliance.commons.models.notifications.NotificationAlert
import com.selvitia.transalliance.commons.models.notifications.NotificationGoogleMeet
import com.selvitia.transalliance.commons.models.notifications.NotificationWarning
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.MistakeFragment
import com.selvitia.transalliance.ui.PauseFragment
import com.selvitia.transalliance.ui.changeremorquedialog.ChangeRemorqueDialogFragment
import com.selvitia.transalliance.ui.meetasktojoin.MeetAskToJoinDialogFragment
import com.selvitia.transalliance.ui.notimissionnew.NotiMissionNewFragment
import com.selvitia.transalliance.ui.timeout.TimeOutFragment
import com.selvitia.transalliance.ui.update.UpdateFragment
import io.swagger.client.JSON
import io.swagger.client.model.InAppNotification
import io.swagger.client.model.Installation
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * The host of every screen: the top bar and the container lay_top, the dashboard first.
 */
class MainActivity : AppCompatActivity(), MainProvider, ProgressProvider,
    ReloadContact, ReloadMusic {

    /**
     * Assigned in onCreate only after the login check passes, then replaced by each later non-null
     * account from loggedAccountSubject.
     */
    lateinit var account: Account
    /**
     * Holds the activity's Rx subscriptions and is disposed in onDestroy; after that, RxJava
     * disposes anything added to it at once.
     */
    val bag = CompositeDisposable()

    /**
     * Built on the first show or hide call, so a screen that never uses the dialog creates none.
     */
    private val progressDialog by lazy {
        ProgressDialog.newInstance(this).apply {
            setOnKeyListener(BackKeyListener)
            setOnDismissListener(DialogDismissListener)
        }
    }

    /** The account's change stream, open while this screen lives. */
    private var accountChangeStream: ServerSentEvent? = null
    /**
     * Null until setupVoiceInput runs, so startListening does nothing before then; it is destroyed
     * in onDestroy.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    /**
     * Starts with no items; fetchNotifications fills it, and tapping a group marks every notice in
     * that group as read.
     */
    private val notificationAdapter by lazy {
        NotificationAdapter(this, R.layout.item_notification, listOf(), object : NotificationAdapter.OnViewClickListener {
            override fun onItemClick(notification: NotificationItem, position: Int) = markNotificationsRead(notification)
        })
    }

    /**
     * Each reading goes to AccelerometerManager, and listenAccelerometer observes its
     * accelerometerEvent.
     */
    private val accelerometerListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) = AccelerometerManager.updateAccelerometer(event)
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Location speed is in metres per second, and multiplying by 3.6 gives km/h; for example, 25
     * m/s is shown as 90.
     */
    private val speedListener = LocationListener { topActionBar().bindSpeed(it.speed * 3.6) }

    /**
     * Runs before onCreate and wraps the base context with the saved language, so resources
     * resolve in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.wrap(newBase, MyPreferences(newBase).language))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set first, before any AppApi call made by the setup steps below.
        AppApi.context = applicationContext

        // Push notices and the upgrade notice open this screen directly, so the login is checked
        // here too.
        val storedAccount = AccountManager.getUserLogin(this)
        // A null token counts as empty, so either a missing account or a missing token sends the
        // user to SerialActivity.
        if (storedAccount == null || (MyPreferences(this).accessToken ?: "").isEmpty()) {
            startActivity(Intent(this, SerialActivity::class.java))
            finish()
            // Returning here skips all setup; onDestroy still runs and touches only fields that
            // tolerate this.
            return
        }
        account = storedAccount
        AccountManager.updateLoggedAccountInfo(account)

        setContentView(R.layout.activity_main)
        topActionBar().bindAccountInfo(account)

        // Only on a fresh start; after recreation the fragment manager restores the dashboard, and
        // adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(supportFragmentManager, R.id.lay_top, AccueilFragment.newInstance(), AccueilFragment::class.java.simpleName, requireAddToBackStack = false)
        }

        // Handlers marked @Subscribe receive events from here on, on the main thread.
        EventBus.getDefault().register(this)
        DarkModeManager.loadCurrentSettingDarkMode(this)
        setupTopActionBar()
        listenPushNotifications()
        registerInstallation()
        // Filters on the account's own id, sends the saved token, and keeps the stream so
        // onDestroy can close it.
        accountChangeStream = ChangeStreamUtils.changeStreamForModel(
            "Accounts", "{\"where\": {\"id\": ${account.id.toAccountIdString()}}}",
            accessToken = MyPreferences(this).accessToken, callback = AccountChangeStreamCallback(this), dataClass = Account::class.java
        )
        checkAutoUpdate()
        setupVoiceInput()
        // If the service is already running, startService does not create a second instance.
        startService(Intent(this, BoutonService::class.java))
        listenAccelerometer()
    }

    private fun topActionBar() = findViewById<TopActionBarView>(R.id.topActionBar)

    /** The driver, his unread notices, the current mission's vehicles, the speed and back. */
    private fun setupTopActionBar() {
        topActionBar().onClickListener = object : TopActionBarView.OnClickListener {
            override fun onBackButtonClicked() = onBackPressed()
            // Tapping the account area opens or closes the notifications list rather than another
            // screen.
            override fun onAccountInfoClicked() = toggleNotifications()
        }
        // skip(1) drops the first value received and the filter drops null accounts, so only later
        // real accounts replace the one bound in onCreate.
        AccountManager.loggedAccountSubject.skip(1)
            .filter { !it.isNullAccount() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                account = it
                topActionBar().bindAccountInfo(it)
            }, TopActionBarErrorLogger)
            .addTo(bag)
        MissionsManager.currentMissionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ topActionBar().bindVehicleInfo(it) }, TopActionBarErrorLogger)
            .addTo(bag)
        // Asks for updates every second with no minimum distance; without location permission the
        // SecurityException is printed and the speed is never bound.
        try {
            (applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, speedListener)
        } catch (e: SecurityException) {
            e.printStackTrace()
        }

        val notifications = findViewById<RecyclerView>(R.id.rvNotifications)
        notifications.layoutManager = LinearLayoutManager(this)
        notifications.adapter = notificationAdapter
    }

    private fun toggleNotifications() {
        val notifications = findViewById<RecyclerView>(R.id.rvNotifications)
        // Each opening fetches the list again; closing it fetches nothing.
        if (notifications.visibility == View.VISIBLE) {
            notifications.visibility = View.GONE
        } else {
            notifications.visibility = View.VISIBLE
            fetchNotifications()
        }
    }

    /** The account's notices, newest first, grouped by title. */
    private fun fetchNotifications() {
        // The server sorts by createdAt descending, and groupBy keeps first-seen order. Notices A
        // (newest), B, A therefore give group A with 2 and then B with 1. Notices with a null read
        // flag count as unread, and notices without a title are grouped under an empty title.
        AppApi.accountApi.accountPrototypeGetInAppNotifications(account.id.toAccountIdString(), "{\"order\": \"createdAt DESC\"}")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                notificationAdapter.setItems(list.groupBy { it.titre ?: "" }.map { (title, raw) ->
                    NotificationItem(raw.count { it.isIsRead != true }, title, raw)
                })
            }, { it.printStackTrace() })
            .addTo(bag)
        // Runs right after the request starts, so the top bar refreshes whether or not the request
        // succeeds.
        topActionBar().fetchNotifications(account)
    }

    private fun markNotificationsRead(item: NotificationItem) {
        // Each notice is flagged read locally before its update request is built; zip waits for
        // every request to emit, and then the list is fetched again.
        Observable.zip(item.raw.map {
            it.isIsRead = true
            AppApi.accountApi.accountPrototypeUpdateByIdInAppNotifications(account.id.toAccountIdString(), it.id.toAccountIdString(), it)
        }, UpdateReadNotificationMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ fetchNotifications() }, UpdateReadNotificationErrorLogger)
            .addTo(bag)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideDropdownNotificationsEvent(event: HideDropdownNotificationsEvent) {
        findViewById<RecyclerView>(R.id.rvNotifications).visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBackEvent(event: OnBackEvent) = onBackPressed()

    /** A pushed notice opens the dialog of its type, over none of the earlier ones. */
    private fun listenPushNotifications() {
        RxMessage.listen(RxEvent.EventPushNotification::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A malformed notice is dropped alone; the next ones still show.
                runCatching { showNotification(it.inAppNotification) }.onFailure { it.printStackTrace() }
            }, PushNotificationErrorLogger)
            .addTo(bag)
    }

    private fun showNotification(notification: InAppNotification) {
        // Runs before the type is checked, so even notices of unknown type refresh the top bar.
        topActionBar().fetchNotifications(account)
        val gson = JSON().gson
        // Matches the type string against NotificationType; a null or unknown type returns with no
        // dialog.
        val dialog = when (NotificationType.values().find { it.value == notification.type }) {
            NotificationType.PAUSE_BREAK -> PauseFragment.newInstance(notification)
            // data is converted to a JSON tree and read back as this type's model; a missing
            // tracteur field becomes an empty string.
            NotificationType.WARNING_WRONG_TRACTUER -> gson.fromJson(gson.toJsonTree(notification.data), NotificationWarning::class.java)
                .let { MistakeFragment.newInstance(notification, it.wrongTracteur ?: "", it.accountTrateur ?: "") }
            NotificationType.ALERT_OVER_DRIVING_TIME -> gson.fromJson(gson.toJsonTree(notification.data), NotificationAlert::class.java)
                .let { TimeOutFragment.newInstance(notification, it.driver_1_time_rel_state) }
            NotificationType.GOOGLE_MEET -> gson.fromJson(gson.toJsonTree(notification.data), NotificationGoogleMeet::class.java)
                .let { MeetAskToJoinDialogFragment.newInstance(it.url) }
            NotificationType.MISSION_NEW -> NotiMissionNewFragment.newInstance(notification.message ?: "")
            NotificationType.CHANGE_REMORQUE -> ChangeRemorqueDialogFragment.newInstance(notification, notification.message ?: "")
            null -> return
        }
        // Open dialogs are told to close first, so only the new one remains; the dialog's class
        // name serves as its tag.
        EventBus.getDefault().post(CloseAllDialogEvent())
        dialog.show(supportFragmentManager, dialog::class.java.simpleName)
    }

    /** Registers this device's push token for the driver. */
    private fun registerInstallation() {
        val token = MyPreferences(this).deviceToken
        // With no saved push token there is nothing to register.
        if (token.isNullOrEmpty()) return
        val installation = Installation().apply {
            appId = packageName
            deviceToken = token
            deviceType = "android"
            userId = account.id
        }
        // Runs on io and ignores the result; errors are only logged.
        AppApi.installationApi.installationCreate(installation)
            .subscribeOn(Schedulers.io())
            .subscribe(InstallationNoOpConsumer, OnCreateInstallationErrorLogger)
            .addTo(bag)
    }

    /** The server no longer knows the session: forget it, unregister the device, back to the card. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnauthorizedEvent(event: UnauthorizedEvent) {
        // Once the activity is finishing, later events skip the logout.
        if (isFinishing) return
        val preferences = MyPreferences(this)
        // The query string is built before preferences.clear() below erases the token. Every
        // installation with this device's token is looked up and deleted; this subscription is not
        // added to bag, so onDestroy does not cancel it.
        AppApi.installationApi.installationFind("{\"where\": {\"deviceToken\": \"${preferences.deviceToken}\"}}")
            .flatMapIterable { it }
            .flatMap(LogOutInstallationDeleter)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { it.printStackTrace() })
        EventBus.getDefault().post(CloseAllDialogEvent())
        preferences.clear()
        AccountManager.clearData()
        MissionsManager.clearData()
        startActivity(Intent(this, SerialActivity::class.java))
        finish()
    }

    /** Looks for a newer version of the app now and then. */
    private fun checkAutoUpdate() {
        // Checks once at once, then every 30 minutes until bag is disposed.
        Observable.interval(0, 30, TimeUnit.MINUTES)
            .flatMap(CheckAutoUpdateParameterFunction("{\"where\": {\"name\": \"${Constants.PARAMETER_LAST_VERSION}\"}}"))
            .map { JSON().gson.run { fromJson(toJson(it), UpdateInfoResponse::class.java) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val tag = UpdateFragment::class.java.simpleName
                // Shows the dialog only for a higher version code and when no dialog with this tag
                // is open, so repeated checks never stack dialogs.
                if (it.value.versionCode > AppInfo.getInstance().getCurrentVersionCode(this)
                    && supportFragmentManager.findFragmentByTag(tag) == null) {
                    UpdateFragment.newInstance(it.value, dialog = true).show(supportFragmentManager, tag)
                }
            }, CheckAutoUpdateErrorLogger)
            .addTo(bag)
    }

    /** The microphone beside the focused field, and the board's voice button, start listening. */
    private fun setupVoiceInput() {
        val mic = findViewById<View>(R.id.ivInputMic)
        // Passes the mic icon's width to SpeechInputsManager.
        SpeechInputsManager.inputsMicDimen = mic.layoutParams.width
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this).apply {
            setRecognitionListener(SpeechRecognitionListener())
        }
        mic.clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe { startListening() }
            .addTo(bag)
        // Only true values from the board's voice button start listening.
        BoutonManager.boutonVoiceEvent
            .filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { startListening() }
            .addTo(bag)
    }

    private fun startListening() {
        // Uses the free-form model in the saved language; results go to the
        // SpeechRecognitionListener set when the recognizer was created.
        speechRecognizer?.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, MyPreferences(this@MainActivity).language)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowHideMicroEvent(event: ShowHideMicroEvent) {
        // Shows the mic only when asked and when a field has focus; otherwise hides it.
        findViewById<View>(R.id.ivInputMic).visibility =
            if (event.isShow && SpeechInputsManager.focusInput != null) View.VISIBLE else View.GONE
    }

    /** Driving locks the dashboard's media buttons; standing still unlocks them. */
    private fun listenAccelerometer() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // A device without an accelerometer registers nothing, but the event subscription below is
        // still made.
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)?.let {
            sensorManager.registerListener(accelerometerListener, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
        AccelerometerManager.accelerometerEvent
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Acts only if the dashboard is found by its tag and has a view; the flag is true
                // for an AccelerometerStop event and false for any other event.
                val dashboard = supportFragmentManager.findFragmentByTag(AccueilFragment::class.java.simpleName) as AccueilFragment?
                if (dashboard?.view != null) dashboard.changeStatusButton(it is AccelerometerStop)
            }
            .addTo(bag)
    }

    override fun onDestroy() {
        // Disposing bag ends the update checks, push, notice, voice and sensor subscriptions.
        bag.dispose()
        // Checked because an early return in onCreate leaves the activity unregistered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        accountChangeStream?.close()
        speechRecognizer?.destroy()
        (getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(accelerometerListener)
        (applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(speedListener)
        super.onDestroy()
    }

    override val loggedAccount: Account
        get() = account

    /**
     * Returns the system's last GPS fix, which may be old or null; it is also null without
     * location permission.
     */
    override val location: Location?
        get() = try {
            (applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        }

    override fun showInputMic(y: Int, x: Int) {
        val mic = findViewById<View>(R.id.ivInputMic)
        // Converts screen coordinates into coordinates within the mic's parent; for example, x 500
        // with the parent at 100 puts the mic at 400.
        val origin = IntArray(2).also { (mic.parent as View).getLocationOnScreen(it) }
        mic.x = (x - origin[0]).toFloat()
        mic.y = (y - origin[1]).toFloat()
        mic.visibility = View.VISIBLE
    }

    override fun hideInputMic() {
        findViewById<View>(R.id.ivInputMic).visibility = View.GONE
    }

    /**
     * Geocodes the current mission's destination (once more if the geocoder fails) and hands its
     * position to the navigation app; without a current mission or a position, says why.
     */
    override fun getGps() {
        // With no current mission, !! throws inside fromCallable and onErrorReturn turns that into
        // Right, shown as a toast. If the first toGPS fails, onErrorResumeNext tries a second one;
        // if that also fails, the result becomes Right as well. A Left result opens navigation
        // with q set to the pair's first and second values.
        Observable.fromCallable { MissionsManager.currentMission!!.toMissionItem() }
            .flatMap { mission ->
                mission.toGPS(this).map(GpsObservableLeftMapper)
                    .onErrorResumeNext(mission.toGPS(this).map(GpsObservableRetryLeftMapper))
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
        // An app with no launch intent is ignored without a message.
        packageManager.getLaunchIntentForPackage(pkg)?.let { startActivity(it) }
    }

    /** A contact was added, changed or removed: the open contact list reloads. */
    override fun ContactListChanged() {
        (supportFragmentManager.findFragmentByTag(HotlineFragment::class.java.simpleName)
                as? HotlineFragment)?.getHotLine()
    }

    /** A playlist of the type ("MUSIQUE" or "FILM") was saved: that type's open list reloads. */
    override fun MusicListChanged(type: String) {
        // Other types do nothing, and the safe cast skips any list that is not found under its
        // class-name tag.
        when (type) {
            "MUSIQUE" -> (supportFragmentManager.findFragmentByTag(MusicqueFragment::class.java.simpleName)
                    as? MusicqueFragment)?.getPlayList()
            "FILM" -> (supportFragmentManager.findFragmentByTag(DownloadFilmFragment::class.java.simpleName)
                    as? DownloadFilmFragment)?.getPlayList()
        }
    }

    /**
     * Delegates to the lazy dialog, which is created on the first call.
     */
    override fun showProgressDialog() = progressDialog.showProgress()

    override fun hideProgressDialog() = progressDialog.hideProgress()
}
