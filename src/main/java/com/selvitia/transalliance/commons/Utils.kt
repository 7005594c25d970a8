/*
 * Helpers for the start of the day, week and month in the device's time zone, for network state,
 * and for reading a stream into text.
 */
package com.selvitia.transalliance.commons

import android.content.Context
import android.net.ConnectivityManager
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.TemporalAdjusters
import java.io.InputStream

object Utils {

    fun getStartOfDay(): OffsetDateTime = startOf(LocalDate.now())

    /**
     * previousOrSame keeps today if it is a Monday; on a Wednesday it goes back two days.
     */
    fun getStartOfWeek(): OffsetDateTime = startOf(LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)))

    fun getStartOfMonth(): OffsetDateTime = startOf(LocalDate.now().withDayOfMonth(1))

    /**
     * Uses midnight in the system zone, with that zone's offset at that instant attached.
     */
    private fun startOf(day: LocalDate): OffsetDateTime = day.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime()

    @Suppress("DEPRECATION")
    fun isConnectedToNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the chain yields null, and the comparison turns that into false.
        return manager.activeNetworkInfo?.isConnected == true
    }

    /**
     * use closes the reader, and with it the stream, even when reading fails.
     */
    fun convertStreamToString(inputStream: InputStream): String = inputStream.bufferedReader().use { it.readText() }
}
