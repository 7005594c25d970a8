/*
 * Gson-mapped record of an activity and its month, week and day durations, all strings, read from
 * snake_case keys.
 */
package com.selvitia.transalliance.commons

import com.google.gson.annotations.SerializedName

data class Temp(val activity: String, @SerializedName("duration_month_second") val durationMonthSecond: String, @SerializedName("duration_week_second") val durationWeekSecond: String, @SerializedName("duration_day_second") val durationDaySecond: String)
