/*
 * Builds the home dashboard. After the main layout is inflated, onViewCreated subscribes to two
 * MissionsManager subjects, starts a mission fetch for the current account and attaches click
 * handlers that open other screens inside R.id.lay_top. The fetch result is pushed into
 * missionsSubject. The subscriber to missionsSubject makes the first mission current, and the
 * subscriber to currentMissionSubject shows or hides the mission cards through changeMission. Both
 * subject subscriptions are registered before the fetch starts. Every Rx subscription is added to
 * bag, which BaseFragment supplies along with accountData and mainProvider.
 */
package com.selvitia.transalliance.ui.accueil

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.MissionsManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.isNullMission
import com.selvitia.transalliance.commons.toMissionItem
import com.selvitia.transalliance.commons.models.MissionItem
import com.selvitia.transalliance.commons.widgets.CurrentMissionHoraireView
import com.selvitia.transalliance.commons.widgets.CurrentMissionView
import com.selvitia.transalliance.commons.widgets.MainDashboardView
import com.selvitia.transalliance.ui.AssuranceFragment
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.VehicleFragment
import com.selvitia.transalliance.ui.home.HomeFragment
import com.selvitia.transalliance.ui.hotlinemail.HotlineMailFragment
import com.selvitia.transalliance.ui.message.MessageFragment
import com.selvitia.transalliance.ui.missiondetails.MissionDetailsFragment
import com.selvitia.transalliance.ui.missions.MissionsFragment
import com.selvitia.transalliance.ui.rhDashboard.RHDashboardFragment
import com.selvitia.transalliance.ui.sos.SosContactFragment
import com.selvitia.transalliance.ui.visioexploitant.VisioFragment

import commons.MyPreferences
import commons.addFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class AccueilFragment : BaseFragment() {

    companion object {
        fun newInstance(): AccueilFragment {
            return AccueilFragment()
        }
    }

    /**
     * Built from the runtime class, so a subclass would report its own simple name rather than
     * AccueilFragment.
     */
    val TAG: String = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view returned by the base class is ignored, and the layout inflated here becomes the
        // root. attachToRoot is false because the FragmentManager attaches the returned view
        // itself.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each current mission becomes a MissionItem, or null when isNullMission is true, so
        // changeMission hides the cards instead of binding empty data. Results are observed on the
        // main thread because changeMission changes views.
        MissionsManager.currentMissionSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mission ->
                changeMission(if (mission.isNullMission()) null else mission.toMissionItem())
            }.addTo(bag)


        // Every new mission list resets the current mission. A non-empty list picks its first
        // entry, and an empty list sets Constants.NULL_MISSION, so a stale mission is not kept.
        MissionsManager.missionsSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { missions ->
                MissionsManager.setCurrentMission(if (missions.isNotEmpty()) missions.first() else Constants.NULL_MISSION)

                // If the fragment has no context when the list arrives, this block is skipped and
                // the first-login flag stays set for a later emission.
                context?.let { context ->
                    if (MyPreferences(context).firstLogin) {
                        // The flag is cleared before navigating, so a further emission of
                        // missionsSubject does not push the vehicle screen a second time.
                        MyPreferences(context).firstLogin = false
                        // The vehicle screen receives the mission that was just made current, or
                        // NULL_MISSION when currentMission is null.
                        activity?.supportFragmentManager?.let {
                            addFragment(
                                it,
                                R.id.lay_top,
                                VehicleFragment.newInstance(MissionsManager.currentMission ?: Constants.NULL_MISSION),
                                VehicleFragment::class.java.simpleName,
                                requireAddToBackStack = true
                            )
                        }
                    }
                }
            }.addTo(bag)

        // No subscribeOn is applied here, so the fetch runs on whatever scheduler
        // fetchMissionsObservable chooses. Only the UI callbacks are moved to the main thread.
        MissionsManager.fetchMissionsObservable(accountId = accountData.id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ missions ->
                if (missions.isEmpty()) {
                    // An empty result still goes on to missionsSubject after this toast, so the
                    // current mission is reset to NULL_MISSION.
                    Toast.makeText(
                        context,
                        "Vous n'avez pas de mission? Pensez à contacter le service Technique",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // The list is routed through the subject instead of being used directly, so the
                // subscriber above remains the only place that picks the current mission.
                MissionsManager.missionsSubject.onNext(missions)
            }, { error ->
                error.printStackTrace()
                // A failed fetch never reaches missionsSubject, so the cards keep their previous
                // state. A null message is shown as the text "null" because toString is called on
                // a nullable String.
                Toast.makeText(context, error.message.toString(), Toast.LENGTH_SHORT).show()
            }).addTo(bag)

        // The Go button opens the detail screen for the MissionItem that the card hands to the
        // listener.
        requireView().findViewById<CurrentMissionView>(R.id.llCurrentMission)
            .onClickListener = (object : CurrentMissionView.OnViewClickListener {
                override fun onButtonGoClick(mission: MissionItem) {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            MissionDetailsFragment.newInstance(mission),
                            MissionDetailsFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }
            })


        // Each button except navigation adds a new screen over R.id.lay_top, tagged with its class
        // simple name and with requireAddToBackStack set. Navigation calls getGps on mainProvider
        // instead, and does nothing when mainProvider is null.
        requireView().findViewById<MainDashboardView>(R.id.llDashboard)
            .onClickListener = (object : MainDashboardView.OnClickListener {
                override fun onButtonMissionsClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            MissionsFragment.newInstance(),
                            MissionsFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }

                override fun onButtonVideoClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            VisioFragment(),
                            VisioFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }

                override fun onButtonNavigationClicked() {
                    mainProvider?.getGps()
                }

                override fun onButtonMailboxClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            MessageFragment.newInstance(),
                            MessageFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }

                override fun onButtonInsuranceClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            AssuranceFragment.newInstance(),
                            AssuranceFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }

                override fun onButtonHotLineClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            HotlineMailFragment(),
                            HotlineMailFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }

                // currentMission is read at click time, so the vehicle screen gets whichever
                // mission was set most recently, or NULL_MISSION when none is set.
                override fun onButtonVehicleClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            VehicleFragment.newInstance(MissionsManager.currentMission ?: Constants.NULL_MISSION),
                            VehicleFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }

                override fun onButtonRHClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            RHDashboardFragment(),
                            RHDashboardFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }

                override fun onButtonHomeClicked() {
                    activity?.supportFragmentManager?.let {
                        addFragment(
                            it,
                            R.id.lay_top,
                            HomeFragment.newInstance(),
                            HomeFragment::class.java.simpleName,
                            requireAddToBackStack = true
                        )
                    }
                }
            })

        // Opens the Google Translate app when installed, otherwise its website
        requireView().findViewById<CardView>(R.id.btnTranslate)
            .clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                // throttleFirst ignores further taps for CLICK_THROTTLE_TIME milliseconds after
                // the first one, so a double tap starts only one activity. The handler does
                // nothing while the fragment has no context.
                context?.let { context ->
                    val manager = context.packageManager
                    var isAppInstalled = false

                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent.
                        // That exception leaves isAppInstalled false and is the only signal used
                        // to choose between the two branches.
                        manager.getPackageInfo(
                            "com.google.android.apps.translate",
                            0
                        )
                        isAppInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                    }

                    if (isAppInstalled) {
                        val appIntent =
                            manager.getLaunchIntentForPackage("com.google.android.apps.translate")
                        startActivity(appIntent!!)
                    } else {
                        // Without the app, the web address is passed to whatever activity handles
                        // ACTION_VIEW for it, usually a browser.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://translate.google.com")
                            )
                        )
                    }

                }
            }.addTo(bag)

        // The SOS card uses the same click throttling as the translate card before opening the
        // contact screen.
        requireView().findViewById<CardView>(R.id.btnSOS)
            .clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                activity?.supportFragmentManager?.let {
                    addFragment(
                        it,
                        R.id.lay_top,
                        SosContactFragment(),
                        SosContactFragment::class.java.simpleName,
                        requireAddToBackStack = true
                    )
                }
            }.addTo(bag)
    }

    /**
     * Forwards the on state to the dashboard view, and passes false when called with no argument.
     * requireView throws if this runs before onCreateView or after onDestroyView.
     */
    fun changeStatusButton(on : Boolean = false){
        requireView().findViewById<MainDashboardView>(R.id.llDashboard).changeStatusButton(on)
    }

    private fun changeMission(mission: MissionItem?) {
        // INVISIBLE hides both cards but keeps their space in the layout. Any later non-null
        // mission makes them visible again.
        if (mission == null) {
            requireView().findViewById<CurrentMissionView>(R.id.llCurrentMission)?.visibility =
                View.INVISIBLE
            requireView().findViewById<CurrentMissionHoraireView>(R.id.llCurrentMissionHorraire)?.visibility =
                View.INVISIBLE

        } else {
            // Both cards are made visible and rebound on every change. The timing card also
            // receives accountData, so it reflects the account as it is at this moment.
            requireView().findViewById<CurrentMissionView>(R.id.llCurrentMission)?.visibility =
                View.VISIBLE
            requireView().findViewById<CurrentMissionView>(R.id.llCurrentMission)
                ?.bindData(mission)
            requireView().findViewById<CurrentMissionHoraireView>(R.id.llCurrentMissionHorraire)?.visibility =
                View.VISIBLE
            requireView().findViewById<CurrentMissionHoraireView>(R.id.llCurrentMissionHorraire)
                ?.bindData(
                    account = accountData,
                    mission = mission
                )

        }
    }

    /**
     * Only the loaded state on the current-mission card is refreshed. A null isIsLoaded is treated
     * as not loaded.
     */
    override fun onAccountChanged() {
        requireView().findViewById<CurrentMissionView>(R.id.llCurrentMission)
            ?.updateVehicleStatus(isLoaded = accountData.isIsLoaded ?: false)
    }
}
