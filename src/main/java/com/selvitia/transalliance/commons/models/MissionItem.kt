/*
 * MissionItem wraps a generated Mission (raw) together with display strings, and computes UI-ready
 * figures from it on demand. These figures are the destination's coordinates, a summary of the
 * first report, activity totals for the day, week and month, the step in progress, and the elapsed
 * time and progress between the mission's start and end points. Nothing is cached, so each call
 * re-reads raw. startEndDate is the shared source for both totalTime and progress.
 */
package com.selvitia.transalliance.commons.models

import android.content.Context
import android.location.Geocoder
import com.selvitia.transalliance.commons.EtapeType
import com.selvitia.transalliance.commons.HorairesType
import com.selvitia.transalliance.commons.durationDaySecondByActivity
import com.selvitia.transalliance.commons.durationMonthSecondByActivity
import com.selvitia.transalliance.commons.durationWeekSecondByActivity
import com.selvitia.transalliance.commons.findEndPoint
import com.selvitia.transalliance.commons.findStartPoint
import com.selvitia.transalliance.commons.getName
import com.selvitia.transalliance.commons.getStepName
import com.selvitia.transalliance.commons.isStateFin
import com.selvitia.transalliance.commons.toStartEndDate
import io.reactivex.Observable
import io.swagger.client.model.Etape
import io.swagger.client.model.Mission
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * As a data class, equals, hashCode and copy use every constructor property, including raw; TAG is
 * declared in the body, so it takes no part in them.
 */
data class MissionItem(
    val id : String,
    val from: String,
    val to: String,
    val fromDisplay: String,
    val toDisplay: String,
    val name: String,
    val metaData: String,
    val tripId: Int,
    val raw: Mission,
    val moteur: String,
    val tracte: String,
    val startTime : String,
    val endTime: String
    ) : Serializable {

    /**
     * Computed per instance, and serialized with the object because it is a non-transient body
     * property.
     */
    val TAG: String = this::class.java.simpleName


    /**
     * Geocodes to, not toDisplay. The callable runs only when the Observable is subscribed, on the
     * subscriber's scheduler. Up to 5 matches are requested but only the first is used. An empty
     * result makes first() throw NoSuchElementException, which fromCallable delivers as onError.
     */
    fun toGPS(context: Context): Observable<Pair<Double, Double>> {
        return Observable.fromCallable {
            val geocoder = Geocoder(context)
            val addressList = geocoder.getFromLocationName(to, 5)
            val address = addressList.first()
            Pair(address.latitude, address.longitude)
        }
    }

    /**
     * Each figure keeps the "..." placeholder when there are no reports, and only reports[0] is
     * read. Seconds are truncated to whole hours, so a conduite of 5400 s shows "1 h". pbo is
     * shown as stored, followed by a percent sign.
     */
    fun missionReportDetails(): MissionHorairesDetails {
        var cd = "..."
        var cdt = "..."
        var tr = "..."
        var pbo = "..."
        if(raw.reports.isNotEmpty()){
            cd = "${TimeUnit.SECONDS.toHours(raw.reports[0].conduite.toLong())} h"
            // repos, travail and pbo must be non-null in the first report, because !! throws
            // NullPointerException otherwise.
            cdt = "${TimeUnit.SECONDS.toHours(raw.reports?.get(0)?.repos!!.toLong())} h"
            tr = "${TimeUnit.SECONDS.toHours(raw.reports?.get(0)?.travail!!.toLong())} h"
            pbo = "${raw.reports?.get(0)?.pbo!!} %"
        }


        return MissionHorairesDetails(cd, cdt, tr, pbo)
    }

    /**
     * Each activity total in seconds is split into whole hours and leftover minutes, and remaining
     * seconds are dropped. For example, 9000 s gives 2 h, and 9000 - 7200 = 1800 s gives 30 min,
     * so the result is "02:30". padStart only pads, so 100 hours or more still print in full.
     */
    fun horaireDay(): MissionHorairesDetails {

        // conduite:
        val dayC: Long = raw.horaires.durationDaySecondByActivity(HorairesType.CONDUITE.value)
        val cHr: Long = TimeUnit.SECONDS.toHours(dayC)
        val cMin: Long = TimeUnit.SECONDS.toMinutes(dayC - TimeUnit.HOURS.toSeconds(cHr))
        val totalConduite: String = "${("$cHr").padStart(2, '0')}:${("$cMin").padStart(2, '0')}"

        // repos:
        val dayT: Long = raw.horaires.durationDaySecondByActivity(HorairesType.REPOS.value)
        val tHr: Long = TimeUnit.SECONDS.toHours(dayT)
        val tMin: Long = TimeUnit.SECONDS.toMinutes(dayT - TimeUnit.HOURS.toSeconds(tHr))
        val totalRepos: String = "${("$tHr").padStart(2, '0')}:${("$tMin").padStart(2, '0')}"

        // travail:
        val dayW: Long = raw.horaires.durationDaySecondByActivity(HorairesType.TRAVAIL.value)
        val wHr: Long = TimeUnit.SECONDS.toHours(dayW)
        val wMin: Long = TimeUnit.SECONDS.toMinutes(dayW - TimeUnit.HOURS.toSeconds(wHr))
        val totalTravail: String = "${("$wHr").padStart(2, '0')}:${("$wMin").padStart(2, '0')}"

        // amplitude:
        val dayD: Long = raw.horaires.durationDaySecondByActivity(HorairesType.DISPO.value)
        var totalDay = ""
        try {
            val ampl = dayW + dayD
            // Long division truncates and throws ArithmeticException when there is no driving time
            // (dayC is 0), which is caught to give "0%". For example, 3600 s of work plus 1800 s
            // available over 7200 s driving gives "75%".
            totalDay = "${(ampl*100/dayC)}%"
        }catch (e: Exception){
            e.printStackTrace()
            totalDay = "0%"
        }

        // The fields follow the same order as in missionReportDetails: driving, rest, work, then
        // the fourth figure.
        return MissionHorairesDetails(totalConduite, totalRepos, totalTravail, totalDay)
    }

    /**
     * Uses the same hours-and-minutes formatting as horaireDay, applied to the weekly totals, and
     * has no ratio.
     */
    fun horaireWeek(): Triple<String, String, String> {

        // conduite:
        val dayC: Long = raw.horaires.durationWeekSecondByActivity(HorairesType.CONDUITE.value)
        val cHr: Long = TimeUnit.SECONDS.toHours(dayC)
        val cMin: Long = TimeUnit.SECONDS.toMinutes(dayC - TimeUnit.HOURS.toSeconds(cHr))
        val totalConduite: String = "${("$cHr").padStart(2, '0')}:${("$cMin").padStart(2, '0')}"

        // repos:
        val dayT: Long = raw.horaires.durationWeekSecondByActivity(HorairesType.REPOS.value)
        val tHr: Long = TimeUnit.SECONDS.toHours(dayT)
        val tMin: Long = TimeUnit.SECONDS.toMinutes(dayT - TimeUnit.HOURS.toSeconds(tHr))
        val totalRepos: String = "${("$tHr").padStart(2, '0')}:${("$tMin").padStart(2, '0')}"

        // travail:
        val dayW: Long = raw.horaires.durationWeekSecondByActivity(HorairesType.TRAVAIL.value)
        val wHr: Long = TimeUnit.SECONDS.toHours(dayW)
        val wMin: Long = TimeUnit.SECONDS.toMinutes(dayW - TimeUnit.HOURS.toSeconds(wHr))
        val totalTravail: String = "${("$wHr").padStart(2, '0')}:${("$wMin").padStart(2, '0')}"

        return Triple(totalConduite, totalRepos, totalTravail)
    }

    /**
     * Uses the same formatting as horaireWeek, applied to the monthly totals.
     */
    fun horaireMonth(): Triple<String, String, String> {

        // conduite:
        val dayC: Long = raw.horaires.durationMonthSecondByActivity(HorairesType.CONDUITE.value)
        val cHr: Long = TimeUnit.SECONDS.toHours(dayC)
        val cMin: Long = TimeUnit.SECONDS.toMinutes(dayC - TimeUnit.HOURS.toSeconds(cHr))
        val totalConduite: String = "${("$cHr").padStart(2, '0')}:${("$cMin").padStart(2, '0')}"

        // repos:
        val dayT: Long = raw.horaires.durationMonthSecondByActivity(HorairesType.REPOS.value)
        val tHr: Long = TimeUnit.SECONDS.toHours(dayT)
        val tMin: Long = TimeUnit.SECONDS.toMinutes(dayT - TimeUnit.HOURS.toSeconds(tHr))
        val totalRepos: String = "${("$tHr").padStart(2, '0')}:${("$tMin").padStart(2, '0')}"

        // travail:
        val dayW: Long = raw.horaires.durationMonthSecondByActivity(HorairesType.TRAVAIL.value)
        val wHr: Long = TimeUnit.SECONDS.toHours(dayW)
        val wMin: Long = TimeUnit.SECONDS.toMinutes(dayW - TimeUnit.HOURS.toSeconds(wHr))
        val totalTravail: String = "${("$wHr").padStart(2, '0')}:${("$wMin").padStart(2, '0')}"

        return Triple(totalConduite, totalRepos, totalTravail)
    }

    /**
     * Walks every step in list order, so a later matching step overrides an earlier one. A loading
     * or delivery step counts as started once heureArrive is non-empty. A roulage step counts once
     * heureDebut is non-empty. Any step for which isStateFin is true is skipped. The result is the
     * step, its label from getStepName and its type name, or null with "-" placeholders when no
     * step matches.
     */
    fun currentAndNextStep(context: Context): Triple<Etape?, String, String> {
        // Keeps the last started, not yet finished step
        var currentEtape: Etape? = null
        raw.etapes.forEach { etape ->
            val isStepChargement = ((etape.nom == EtapeType.CHARGEMENT.value) || (etape.nom == EtapeType.LIVRAISON.value)) && (etape.heureArrive != null) && etape.heureArrive?.isNotEmpty() == true && !etape.isStateFin()
            val isRoulage = (etape.nom == EtapeType.ROULAGE.value) && (etape.heureDebut != null) && etape.heureDebut?.isNotEmpty() == true && !etape.isStateFin()
            val isStepInProgress = isStepChargement || isRoulage
            if (isStepInProgress)
                currentEtape = etape
        }

        return if (currentEtape != null)
            Triple(
                currentEtape,
                currentEtape!!.getStepName(context),
                EtapeType.valueOf(currentEtape!!.nom).getName()
            )
        else
            Triple(null, "-", "-")
    }

    /**
     * Takes the first date of the start point's pair and the second date of the end point's pair;
     * only the end point's conversion receives raw. Either date is null when its point is not
     * found.
     */
    private fun startEndDate(): Pair<Date?, Date?> {
        val startPoint = raw.etapes.findStartPoint()
        val endPoint = raw.etapes.findEndPoint()

        val startCurrentStep = startPoint?.toStartEndDate()
        val endCurrentStep = endPoint?.toStartEndDate(raw)

        val startDate = startCurrentStep?.first
        val endDate = endCurrentStep?.second

        return Pair(startDate, endDate)
    }

    /**
     * Splits the span into days, hours and minutes. For example, 93,900,000 ms gives 1 day
     * (86,400,000 ms). The remaining 7,500,000 ms give 2 h, and the last 300,000 ms give 5 min, so
     * the result is "01 d 02 h 05 min". The day part is left out when it is zero. The result is ""
     * when either date is missing.
     */
    fun totalTime(): String {
        val (startDate, endDate) = startEndDate()

        if ((startDate != null) && (endDate != null)) {
            // The difference is in milliseconds, and every later conversion treats it as such.
            val diffInMillis = endDate.time.minus(startDate.time)
            val diffDay = TimeUnit.MILLISECONDS.toDays(diffInMillis)
            val diffHour =
                diffInMillis.minus(TimeUnit.DAYS.toMillis(diffDay))
                    .let { TimeUnit.MILLISECONDS.toHours(it) }
            val diffMin =
                diffInMillis.minus(TimeUnit.DAYS.toMillis(diffDay).plus(TimeUnit.HOURS.toMillis(diffHour)))
                    .let { TimeUnit.MILLISECONDS.toMinutes(it) }
            return (if (diffDay != 0L) "${
                String.format(
                    "%02d",
                    diffDay
                )
            } d " else "") + "${String.format("%02d", diffHour)} h ${
                String.format(
                    "%02d",
                    diffMin
                )
            } min"
        }
        return ""
    }

    /**
     * Returns the elapsed fraction of the mission, clamped to 0.0 before the start and 1.0 after
     * the end. For example, with a start at 10:00, an end at 14:00 and a current time of 11:00,
     * the result is 1 h / 4 h = 0.25.
     */
    fun progress(): Double {
        val today = Calendar.getInstance().time

        val (startDate, endDate) = startEndDate()

        // This local function shadows the method name and takes non-null dates, which is why the
        // null check must come before the call.
        fun progress(today: Date, startDate: Date, endDate: Date): Double {
            if (today.compareTo(startDate) < 0)
                return 0.0

            if (today.compareTo(endDate) > 0)
                return 1.0
            val diffEndStart = endDate.time - startDate.time
            val diffTodayStart = today.time - startDate.time
            return diffTodayStart.toDouble() / diffEndStart
        }
        if((startDate != null) && (endDate != null))
            return progress(today, startDate, endDate)
        // A missing start or end date gives the same 0.0 as a mission that has not yet started.
        return 0.0
    }
}
