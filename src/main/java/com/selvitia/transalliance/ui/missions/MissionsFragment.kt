/*
 * Shows the missions of the current account in a list and opens a details screen when a row's go
 * action is tapped. After the view exists, the list and its adapter are set up, then the screen
 * subscribes to the shared missions subject, turning each emitted list into display items for the
 * adapter. A second subscription fetches missions for the account id behind a progress dialog and
 * pushes the result into that subject, so the list refreshes through the first subscription. Both
 * subscriptions go into bag.
 */
package com.selvitia.transalliance.ui.missions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.selvitia.transalliance.MissionsManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.toMissionItem
import com.selvitia.transalliance.commons.models.MissionItem
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.missiondetails.MissionDetailsFragment

import commons.addFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.fragment_missions.view.*

class MissionsFragment : BaseFragment() {

    private var missionAdapter: MissionAdapter? = null
    // Starts empty so the adapter is built with no rows; each emission replaces this reference
    // instead of changing the list.
    private var listMissions: List<MissionItem> = mutableListOf()

    companion object {
        fun newInstance() = MissionsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_missions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.rvMissions.setHasFixedSize(true)
        this.view!!.rvMissions.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))

        val mLayoutManager = LinearLayoutManager(activity)
        this.view!!.rvMissions.layoutManager = mLayoutManager

        missionAdapter = MissionAdapter(requireContext(), R.layout.item_mission, listMissions, object : MissionAdapter.OnViewClickListener {
            override fun onGoClick(mission: MissionItem, position: Int) {
                activity?.supportFragmentManager?.apply {
                    // Adds the details screen for the tapped mission into lay_top, tagged with the
                    // details class's simple name.
                    addFragment(R.id.lay_top, MissionDetailsFragment.newInstance(mission), MissionDetailsFragment::class.simpleName, 1)
                }
            }
        })
        this.view!!.rvMissions.adapter = missionAdapter

        val disposable = MissionsManager.missionsSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ missionList ->
                    listMissions = missionList.map { mission -> mission.toMissionItem() }
                    // Also stores the mapped list in listMissions, so the field and the adapter
                    // hold the same items.
                    missionAdapter?.setItems(listMissions)
                }, { ex -> ex.printStackTrace() })
        disposable.addTo(bag)

        val disposableMissions = MissionsManager.fetchMissionsObservable(accountData.id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressDialog() }
                .doOnTerminate { hideProgressDialog() }
                .subscribe({ missionList ->
                    MissionsManager.missionsSubject.onNext(missionList)
                }, { ex -> ex.printStackTrace() })
        disposableMissions.addTo(bag)
    }
}
