/*
 * Shows one mission's steps and moves them forward. onCreate parses the mission JSON that
 * newInstance put in the arguments into missionData. That must happen before onViewCreated calls
 * bindMission, since a lateinit property throws when read unset. bindMission builds one row per
 * step and hands each row the shared etapeListener: Go runs advanceEtape, and the other buttons
 * open a CMR, reserve or weight fragment for the tapped step over lay_top. advanceEtape writes the
 * next time into a copy of the step, sends it, fetches the whole mission again and, on the main
 * thread, replaces missionData and rebuilds every row from it.
 */
package com.selvitia.transalliance.ui.missiondetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.selvitia.transalliance.MissionsManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.EtapeType
import com.selvitia.transalliance.commons.isStateArrive
import com.selvitia.transalliance.commons.isStateDebut
import com.selvitia.transalliance.commons.isStateFin
import com.selvitia.transalliance.commons.models.MissionItem
import com.selvitia.transalliance.commons.sortByCustomRules
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.commons.widgets.EtapeChargementView
import com.selvitia.transalliance.commons.widgets.EtapeDechargementView
import com.selvitia.transalliance.commons.widgets.EtapeRoulageView
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.missioncmrdialog.CMRFragment
import com.selvitia.transalliance.ui.missioncmrdialog.PoidFragment
import com.selvitia.transalliance.ui.revese.ReserveFragment
import commons.AppApi
import commons.addFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.JSON
import io.swagger.client.model.Etape
import io.swagger.client.model.Mission
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The steps of one mission, each shown by its Etape widget; a step's Go button records the next
 * time (arrival, start, end) on the server and the mission is then reloaded.
 */
class MissionDetailsFragment : BaseFragment() {

    companion object {
        const val ARG_MISSION = "ARG_MISSION"

        // The item's metaData already holds the mission as JSON, so it travels in the arguments.
        fun newInstance(mission: MissionItem) =
            MissionDetailsFragment().apply {
                arguments = Bundle().apply {
                    // The string is stored unchanged, and onCreate parses it back as a Mission, so
                    // it must be the mission's JSON.
                    putString(ARG_MISSION, mission.metaData)
                }
            }
    }

    /**
     * Replaced after each successful step update with the mission fetched from the server; the
     * rows and the fragments opened by the listener read whatever value it holds at that moment.
     */
    private lateinit var missionData: Mission

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            missionData = JSON().gson.fromJson(it.getString(ARG_MISSION), Mission::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mission_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindMission()
    }

    // One listener serves the three widgets, whose interfaces share these signatures.
    private val etapeListener = object : EtapeChargementView.OnViewClickListener,
        EtapeDechargementView.OnViewClickListener, EtapeRoulageView.OnViewClickListener {
        override fun onButtonGoClick(data: Etape) = advanceEtape(data)
        // Each opened fragment gets the mission as it stands when the button is tapped, together
        // with the tapped step.
        override fun onButtonCMRClick(data: Etape) =
            open(CMRFragment.newInstance(missionData, data), CMRFragment::class.simpleName)
        override fun onButtonReserveClick(data: Etape) =
            open(ReserveFragment.newInstance(missionData, data), ReserveFragment::class.simpleName)
        override fun onButtonPoidClick(data: Etape) =
            open(PoidFragment.newInstance(missionData, data), PoidFragment::class.simpleName)
    }

    private fun open(fragment: Fragment, tag: String?) {
        // The fragment goes onto the back stack under the class name, so Back removes it and shows
        // these steps again; with no activity attached nothing opens.
        activity?.supportFragmentManager?.addFragment(R.id.lay_top, fragment, tag, 0)
    }

    private fun bindMission() {
        requireView().findViewById<TextView>(R.id.tvMissionOt).text = missionData.ot
        val layEtapes = requireView().findViewById<LinearLayout>(R.id.layEtapes)
        // bindMission runs again after every update, so the old rows are dropped first; without
        // this each step would appear twice.
        layEtapes.removeAllViews()
        // A step's first button shows only once the step before it is done; the first step is free.
        var lastTaskCompleted = true
        // The flag carries each step's result to the next step in sorted order. For example,
        // driving then loading then unloading: driving binds with true; if its isStateDebut is
        // true, loading binds with true; if loading's isStateFin is false, unloading binds with
        // false and its first button stays hidden.
        missionData.etapes.sortByCustomRules().forEach { etape ->
            when (etape.nom) {
                EtapeType.ROULAGE.value -> {
                    val v = layoutInflater.inflate(R.layout.item_etape_roulage, layEtapes, false) as EtapeRoulageView
                    v.bindData(etape, lastTaskCompleted)
                    v.initListener(etapeListener)
                    layEtapes.addView(v)
                    // Driving has only a start time.
                    lastTaskCompleted = etape.isStateDebut()
                }
                EtapeType.CHARGEMENT.value -> {
                    val v = layoutInflater.inflate(R.layout.item_etape_chargement, layEtapes, false) as EtapeChargementView
                    v.bindData(etape, lastTaskCompleted)
                    v.initListener(etapeListener)
                    layEtapes.addView(v)
                    lastTaskCompleted = etape.isStateFin()
                }
                else -> {
                    // Any name other than driving and loading, unknown ones included, is shown as
                    // an unloading row.
                    val v = layoutInflater.inflate(R.layout.item_etape_dechargement, layEtapes, false) as EtapeDechargementView
                    v.bindData(etape, lastTaskCompleted)
                    v.initListener(etapeListener)
                    layEtapes.addView(v)
                    lastTaskCompleted = etape.isStateFin()
                }
            }
        }
    }

    private fun advanceEtape(shown: Etape) {
        // A copy, so a failed save leaves the shown step as it was and a retry sets the same time.
        val etape = JSON().gson.fromJson(JSON().gson.toJson(shown), Etape::class.java)
        // HH:mm, the form the widgets show and isStateFin compares with "00:00".
        val now = SimpleDateFormat("HH:mm", Locale.FRANCE).format(Date())
        // The checks run in order. A driving step always gets its start time. Any other step gets
        // its arrival while isStateArrive is false, then its start while isStateDebut is false,
        // and otherwise its end time.
        when {
            etape.nom == EtapeType.ROULAGE.value -> etape.heureDebut = now
            !etape.isStateArrive() -> etape.heureArrive = now
            !etape.isStateDebut() -> etape.heureDebut = now
            else -> etape.heureFin = now
        }
        // The update and the refetch both run on the io scheduler. The fetch starts only after the
        // update succeeds, so a failed update leaves missionData and the rows untouched and only
        // shows the error.
        AppApi.accountApi.accountPrototypeUpdateByIdEtapes(
            accountData.id.toAccountIdString(), etape.id.toAccountIdString(), etape
        )
            .subscribeOn(Schedulers.io())
            .flatMap { MissionsManager.fetchMissionDetailsObservable(accountData.id, missionData.id) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                missionData = it
                bindMission()
            }, {
                it.printStackTrace()
                Toast.makeText(requireContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            })
            .addTo(bag)
    }
}
