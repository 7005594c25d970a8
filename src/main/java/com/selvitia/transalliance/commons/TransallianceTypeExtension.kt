/*
 * Extension functions that turn API models (missions, steps, reports, time entries and accounts)
 * into display values and orderings. toMissionItem builds a list item from the loading and
 * delivery steps chosen by findStartPoint and findEndPoint, which rank steps by their date and
 * planned time parsed as "dd/MM/yyyy HH:mm" once dashes become slashes. toStartEndDate turns a
 * step into a Date pair and, when given the mission, caps the end at the next step's start. The
 * Horaires totals sum durationSecond over entries that begin after the start of the current day,
 * week or month taken from Utils. No state is shared; each parse builds its own SimpleDateFormat.
 */
package com.selvitia.transalliance.commons

import android.content.Context

import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.models.MissionHorairesDetails
import com.selvitia.transalliance.commons.models.MissionItem

import io.swagger.client.JSON
import io.swagger.client.model.Account
import io.swagger.client.model.Etape
import io.swagger.client.model.Horaires
import io.swagger.client.model.Mission
import io.swagger.client.model.Report

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * When the mission has no loading or delivery step, the addresses fall back to fixed text and the
 * cities and times to "-" and "--:--". The mission is passed both as its Gson JSON string and as
 * the object itself.
 */
fun Mission.toMissionItem(): MissionItem {
    val etapes = this.etapes
    val etapeStart = etapes.findStartPoint()
    val etapeEnd = etapes.findEndPoint()
    val ot = this.ot
    val addressStart = etapeStart?.getFullAddress() ?: "Dudelange, LU"
    val addressEnd = etapeEnd?.getFullAddress() ?: "Dudelange, LU"
    val departureCity = "${etapeStart?.client ?: "-"}, ${etapeStart?.ville ?: "-"}"
    val arrivalCity = "${etapeEnd?.client ?: "-"}, ${etapeEnd?.ville ?: "-"}"
    val serializedSelf =
        JSON().gson.toJson(this)
    // The delivery client is preferred over the loading client; with no delivery step and loading
    // client "X", name is "X".
    val name = etapeEnd?.client ?: etapeStart?.client ?: "-"
    val trailer = this.tracte ?: ""
    val truck = this.moteur ?: ""
    val loadTime = etapeStart?.heurePrevuToDisplay() ?: "--:--"
    val unloadTime = etapeEnd?.heurePrevuToDisplay() ?: "--:--"

    return MissionItem(
        ot,
        addressStart,
        addressEnd,
        departureCity,
        arrivalCity,
        name,
        serializedSelf,
        1,
        this,
        truck,
        trailer,
        loadTime,
        unloadTime
    )
}

/*
 * CONTENT TOOL
 */

fun Etape.getFullAddress(): String = listOfNotNull(
    adresse, codePostal, ville, pays
)
    .map { it.trim() }
    .filter { it.isNotEmpty() }
    .joinToString()

/**
 * Keeps the first five characters, so "08:30:00" gives "08:30"; null or shorter values give the
 * default.
 */
fun Etape.heurePrevuToDisplay(default: String = "--:--"): String = heurePrevu?.let {
    if (it.length >= 5) it.substring(0, 5)
    else default
} ?: default

/*
 * DATE TOOL
 */

fun Etape.toStartEndDate(withinMission: Mission? = null): Pair<Date,Date> {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRENCH)
    val cal = Calendar.getInstance()

    // Dashes in the date become slashes, so "12-03-2024" with "08:30" reads as 12 March 2024
    // 08:30; a missing date or time gives 01/01/2020 00:00.
    var startDate = if(date != null && heurePrevu != null) {
        simpleDateFormat.parse("${date?.replace("-", "/")} $heurePrevu") ?: simpleDateFormat.parse("01/01/2020 00:00")!!
    } else {
        simpleDateFormat.parse("01/01/2020 00:00")
    }
    var endDate = if(date != null && heurePrevu != null) {
        simpleDateFormat.parse("${date?.replace("-", "/")} $heurePrevu") ?: simpleDateFormat.parse("01/01/2020 00:00")!!
    } else {
        simpleDateFormat.parse("01/01/2020 00:00")
    }

    // Roll the end date over to the next day when it precedes the start date.
    if(endDate < startDate) {
        cal.time = endDate
        cal.add(Calendar.DATE, 1)
        endDate = cal.time
    }

    // The step is found with indexOf, so this relies on Etape equality; a last step, or one not in
    // the list, keeps its own end.
    if(withinMission != null) {
        // Look up the next step of the mission
        val indexOfCurStep = withinMission.etapes.indexOf(this)
        if(indexOfCurStep > -1 && indexOfCurStep < withinMission.etapes.size-1) {
            val nextStep = withinMission.etapes[indexOfCurStep + 1]
            // The next step is converted without a mission, so the capping never chains further.
            val nextStepStartDate = nextStep.toStartEndDate().first

            // Cap endDate at the next step's start date
            if(endDate > nextStepStartDate) {
                endDate = nextStepStartDate
            }
        }
    }

    return Pair(startDate, endDate)
}

/*
 * ETAPE TOOL
 */

fun List<Etape>.findStartPoint(): Etape? {
    // Only loading steps count; the earliest by date and time wins, a missing time counts as
    // 00:00, and an empty match gives null.
    return this
        .filter { it.nom == EtapeType.CHARGEMENT.value }
        .takeIf { steps: List<Etape> -> steps.isNotEmpty() }
        ?.sortedBy { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).parse("${it.date.replace("-", "/")} ${it.heurePrevuToDisplay("00:00")}").getTime() }
        ?.first()
}

/**
 * Same ranking as findStartPoint, but over delivery steps, taking the latest.
 */
fun List<Etape>.findEndPoint(): Etape? {
    return this
        .filter { it.nom == EtapeType.LIVRAISON.value }
        .takeIf { steps: List<Etape> -> steps.isNotEmpty() }
        ?.sortedBy { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).parse("${it.date.replace("-", "/")} ${it.heurePrevuToDisplay("00:00")}").getTime() }
        ?.last()
}

fun List<Etape>.sortByNom(): List<Etape> {
    // Orders by enum declaration order; nom must be an exact constant name or valueOf throws,
    // unlike the other functions, which compare against value.
    return this.sortedBy { EtapeType.valueOf(it.nom).ordinal }
}

/**
 * Loading and delivery steps are ordered by time and every ROULAGE step is placed among them;
 * steps of any other type are dropped. Example: C at 08:00 and L at 14:00 plus a ROULAGE sharing
 * L's etapeId gives C, ROULAGE, L.
 */
fun List<Etape>.sortByCustomRules(): List<Etape> {
    val orderedSteps = this
        .filter { it.nom == EtapeType.CHARGEMENT.value || it.nom == EtapeType.LIVRAISON.value }
        .sortedBy { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).parse("${it.date.replace("-", "/")} ${it.heurePrevuToDisplay("00:00")}").getTime() }
        .toMutableList()

    this.filter { it.nom == EtapeType.ROULAGE.value }.forEach {
        // Each driving step is inserted at the position of the loading or delivery step with the
        // same etapeId, so it lands just before that step; one that leads to none goes last.
        val targetedIndex = orderedSteps.indexOfFirst { step: Etape -> step.etapeId == it.etapeId }
        orderedSteps.add(if (targetedIndex < 0) orderedSteps.size else targetedIndex, it)
    }

    return orderedSteps;
}

/*
 * MISSION TOOL
 */

fun List<Report>.missionReportDetails(): MissionHorairesDetails {
    return if(this.isNotEmpty()) {
        // Only the first report is read; seconds are truncated to whole hours, so 16200 s becomes
        // "4 h". An empty list gives "..." placeholders.
        val hConduite = "${TimeUnit.SECONDS.toHours(this[0].conduite.toLong())} h"
        val hRepos = "${TimeUnit.SECONDS.toHours(this[0].repos.toLong())} h"
        val hService = "${TimeUnit.SECONDS.toHours(this[0].travail.toLong())} h"
        val pbo = "${this[0].pbo.toString()} %"
        MissionHorairesDetails(hConduite, hRepos, hService, pbo)
    } else {
        MissionHorairesDetails("...", "...", "...", "...")
    }
}

fun List<Horaires>.durationDaySecondByActivity(activity: String): Long {
    val dayStartDate = Utils.getStartOfDay()
    // Entries that started before the start of the day are left out entirely rather than split,
    // and isAfter excludes one starting exactly at that instant.
    val allDailyHorairesDetails = this.filter { it.activity == activity && it.heureDebut.isAfter(dayStartDate) }

    var totalSeconds: Long = 0
    for (horaires in allDailyHorairesDetails) {
        totalSeconds += horaires.durationSecond()
    }

    return totalSeconds
}

fun List<Horaires>.durationWeekSecondByActivity(activity: String): Long {
    val weekStartDate = Utils.getStartOfWeek()
    // Same rule as the daily total, from the start of the week.
    val allWeeklyHorairesDetails = this.filter { it.activity == activity && it.heureDebut.isAfter(weekStartDate) }

    var totalSeconds: Long = 0
    for (horaires in allWeeklyHorairesDetails) {
        totalSeconds += horaires.durationSecond()
    }

    return totalSeconds
}

fun List<Horaires>.durationMonthSecondByActivity(activity: String): Long {
    val monthStartDate = Utils.getStartOfMonth()
    // Same rule as the daily total, from the start of the month.
    val allMonthlyHorairesDetails = this.filter { it.activity == activity && it.heureDebut.isAfter(monthStartDate) }

    var totalSeconds: Long = 0
    for (horaires in allMonthlyHorairesDetails) {
        totalSeconds += horaires.durationSecond()
    }

    return totalSeconds
}

fun Horaires.durationSecond(): Long {
    val heureDebut = this.heureDebut.toEpochSecond()
    val heureFin = this.heureFin.toEpochSecond()

    // Negative when the end precedes the start, which would lower the totals above.
    return heureFin - heureDebut
}

/**
 * An id of -1.0 marks the null account.
 */
fun Account.isNullAccount(): Boolean = (this.id == -1.0)

fun Mission.isNullMission(): Boolean = (this.id == -1.0)

fun Etape.isStateArrive(): Boolean = (heureArrive != null && heureArrive?.isNotEmpty() == true)

fun Etape.isStateDebut(): Boolean = (heureDebut != null && heureDebut?.isNotEmpty() == true)

/**
 * An end time of "00:00" is treated as not finished.
 */
fun Etape.isStateFin(): Boolean = (heureFin != null && heureFin?.isNotEmpty() == true && heureFin != "00:00")

fun Etape.getStepName(context: Context): String {
    // Loading and delivery labels follow progress: arrival without a start, then started but not
    // finished, then finished; a delivery step with only heureArrive set gets dechargement_arrive.
    // With no times set, it gives "-".
    return when(nom) {
        EtapeType.LIVRAISON.value -> {
            if ((heureArrive != null && heureArrive?.isNotEmpty() == true)
                && (heureDebut == null || heureDebut?.isEmpty() == true)) {
                context.getString(R.string.dechargement_arrive)
            } else if(heureDebut != null && heureDebut?.isNotEmpty() == true && !isStateFin()) {
                context.getString(R.string.dechargement_charge)
            } else if(isStateFin()) {
                context.getString(R.string.dechargement_fin)
            } else {
                "-"
            }
        }
        EtapeType.CHARGEMENT.value -> {
            if ((heureArrive != null && heureArrive?.isNotEmpty() == true)
                && (heureDebut == null || heureDebut?.isEmpty() == true)) {
                context.getString(R.string.chargement_arrive)
            } else if(heureDebut != null && heureDebut?.isNotEmpty() == true && !isStateFin()) {
                context.getString(R.string.chargement_charge)
            } else if(isStateFin()) {
                context.getString(R.string.chargement_fin)
            } else {
                "-"
            }
        }
        // Driving steps use the fixed French label, "Roulage".
        EtapeType.ROULAGE.value -> EtapeType.valueOf(nom).getName()
        else -> "-"
    }
}

/*
 * ENUM TOOL
 */

fun EtapeType.getName() = when(this) {
    EtapeType.CHARGEMENT -> "Chargement"
    EtapeType.ROULAGE -> "Roulage"
    EtapeType.LIVRAISON -> "Déchargement"
    else -> ""
}

/*
 * STRING TOOL
 */

fun Double.toAccountIdString(): String = this.toInt().toString()

/**
 * Rounds half-even to six decimals from the exact binary value of the double, so 49.6116 gives
 * "49.611600".
 */
fun Double.toLocationString(): String = BigDecimal(this).setScale(6, RoundingMode.HALF_EVEN).toString()

fun Double.formatWithScale(scale: Int): String = BigDecimal(this).setScale(scale, RoundingMode.HALF_EVEN).toString()
