/*
 * Keeps the mission list and the selected mission in BehaviorSubjects and builds Observables that
 * fetch missions from the account API on the io scheduler. The selected mission uses
 * Constants.NULL_MISSION as a "none" marker, which currentMission turns into null and clearData
 * restores. Neither fetch method writes to the subjects, so callers push results through
 * missionsSubject or setCurrentMission.
 */
package com.selvitia.transalliance

import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.findEndPoint
import com.selvitia.transalliance.commons.isNullMission
import com.selvitia.transalliance.commons.isStateFin
import com.selvitia.transalliance.commons.sortByNom
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.commons.toStartEndDate
import commons.AppApi
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.swagger.client.model.Mission
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object MissionsManager {

    val TAG: String? = this::class.simpleName

    val missionsSubject = BehaviorSubject.createDefault<List<Mission>>(arrayListOf())
    /**
     * The marker is used instead of null because an RxJava 2 BehaviorSubject cannot hold null
     * values.
     */
    val currentMissionSubject = BehaviorSubject.createDefault<Mission>(Constants.NULL_MISSION)

    val currentMission: Mission?
        get() {
            // Callers see null both for the marker and for an empty subject.
            return if (currentMissionSubject.value?.isNullMission() == true) {
                null
            } else {
                currentMissionSubject.value
            }
        }

    fun setCurrentMission(mission: Mission) {

        // The etapes are sorted in place on the object passed in, so the caller's instance is
        // changed too; the marker is left as is.
        if (!mission.isNullMission()) {
            mission.etapes = mission.etapes.sortByNom()
        }

        currentMissionSubject.onNext(mission)
    }

    fun fetchMissionsObservable(accountId: Double, checkTime: Boolean = true): Observable<List<Mission>> {

        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.FRANCE)
        val calendar = Calendar.getInstance().apply {
            this.add(Calendar.DAY_OF_YEAR, -1)
        }

        var firstDate = formatter.format(calendar.time)

        val calendar2 = Calendar.getInstance().apply {
            this.add(Calendar.DAY_OF_YEAR, 1)
        }

        var lastDate = formatter.format(calendar2.time)

        val filterWhereAnd = ""
        // Including etapes and horaires gives findEndPoint below the steps it searches.
        val filter = "{\"where\": {\"and\": [" + filterWhereAnd + "]}, \"include\": [\"etapes\", \"horaires\"]}"

        return AppApi.accountApi.accountPrototypeGetMissions(
            accountId.toAccountIdString(), filter
        ).subscribeOn(Schedulers.io()).flatMap {

            // With checkTime false, the server list is passed on unfiltered.
            if (checkTime) {
                val currentMissions = arrayListOf<Mission>()

                for (mission in it) {
                    val endPoint = mission.etapes.findEndPoint()

                    var displayable = false

                    // A mission with no end point is never displayable.
                    if (endPoint != null) {
                        val date = endPoint.toStartEndDate().second

                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        // With this grace period, a mission whose end point ends at 10:00 stays
                        // listed until 12:00, unless that point is already in its final state.
                        calendar.add(Calendar.HOUR, 2)

                        val endDate = calendar.time

                        if (endDate.after(Date())) {
                            if (!endPoint.isStateFin()) {
                                displayable = true
                            }
                        }
                    }

                    if (displayable) {
                        currentMissions.add(mission)
                    }
                }

                Observable.just(currentMissions)
            } else {
                Observable.just(it)
            }
        }
    }

    /**
     * Looks up one mission by id with its etapes and horaires. missionId is a Double, so it
     * appears in the filter as, for example, 42.0. An empty result makes first() throw inside
     * flatMap, which reaches subscribers as onError.
     */
    fun fetchMissionDetailsObservable(accountId: Double, missionId: Double): Observable<Mission> {
        val filter = "{\"where\": {\"and\": [{\"id\": $missionId}]}, \"include\": [\"etapes\", \"horaires\"]}"
        return AppApi.accountApi.accountPrototypeGetMissions(
            accountId.toAccountIdString(), filter
        ).subscribeOn(Schedulers.io()).flatMap {
            Observable.just(it.first())
        }
    }


    /**
     * Resets both subjects to their start values, so subscribers receive an empty list and the
     * no-mission marker.
     */
    fun clearData() {
        missionsSubject.onNext(arrayListOf())
        currentMissionSubject.onNext(Constants.NULL_MISSION)
    }
}
