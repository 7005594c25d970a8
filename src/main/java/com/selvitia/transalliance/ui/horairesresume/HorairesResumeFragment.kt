/*
 * Shows a summary of the current mission's schedules as rest, working and available percentages.
 * Once the view exists, getHorairesResume asks the account API for Horaires filtered by the
 * current mission id. The request runs on an IO thread, results arrive on the main thread, and a
 * progress dialog stays up until the stream ends. The list is kept in listHoraires and handed to
 * timeDetailsView, which reports hour totals through HorairesCallback. Each total is turned into a
 * share of the overall hour count and shown with two decimals.
 */
package com.selvitia.transalliance.ui.horairesresume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.selvitia.transalliance.MissionsManager
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.ui.BaseFragment

import commons.AppApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Horaires

import kotlinx.android.synthetic.main.fragment_horaires_resume.*

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.abs

class HorairesResumeFragment : BaseFragment() {

    var listHoraires: List<Horaires> = emptyList()
    /**
     * Pattern forcing two decimals, e.g. 12.5 formats as 12.50; the decimal separator follows the
     * default locale.
     */
    private val df = DecimalFormat("0.00")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_horaires_resume, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request runs only after the view exists because its result writes into the synthetic
        // views of the inflated layout.
        getHorairesResume()
    }


    /**
     * Today at 00:00:00 in the default time zone, keeping the current year, month and day.
     */
    private fun getStartOfDay(): Date? {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE), 0, 0, 0
        )
        return calendar.time
    }

    /**
     * Same as getStartOfDay but with the time set to 23:59:59.
     */
    private fun getEndOfDay(): Date? {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DATE), 23, 59, 59
        )
        return calendar.time
    }
    fun getHorairesResume() {
        val currentMission = MissionsManager.currentMission
        // The id is inserted as a quoted string into the where filter built below.
        val missionId = currentMission?.id?.toAccountIdString()

        // Filter selecting the schedules of the current mission
        AppApi.accountApi.accountPrototypeGetHoraires(accountData.id!!.toAccountIdString(), "{\n" +
                "   \"where\":{\n" +
                "      \"missionId\":\"" + missionId + "\"" +
                "   }\n" +
                "}")

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgressDialog() }
            .doOnTerminate { hideProgressDialog() }
            .subscribe({
                listHoraires = it
                // The callback writes the labels, so they are filled only after timeDetailsView
                // calls back with its totals.
                timeDetailsView.bindData(listHoraires, object : HorairesCallback {
                    override fun onCallback(countHour: Float, countRestHours: Float, countWorkHours: Float, countAvailableHours: Float) {
                        // Each share is its count times 100 divided by countHour, made positive,
                        // e.g. 3 rest hours out of 12 gives 25.00 %.
                        tvRestPercent.text = "" + df.format(abs(countRestHours * 100 / countHour)) + " %"
                        tvWorkingPercent.text = "" + df.format(abs(countWorkHours * 100 / countHour)) + " %"
                        tvAvailablePercent.text = "" + df.format(abs(countAvailableHours * 100 / countHour)) + " %"
                    }
                })

            }, {
                // Errors are only printed; the progress dialog still closes through doOnTerminate.
                it.printStackTrace()
            }).addTo(bag)
    }

}
