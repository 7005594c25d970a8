/*
 * Gson-mapped record of a device time, an activity and the JSON field driver_1_time_rel_state.
 */
package com.selvitia.transalliance.commons

import com.google.gson.annotations.SerializedName

data class TachyAlerte(
        val devicetime: String,
        val activity: String,
        @SerializedName("driver_1_time_rel_state") val driver1_TimeRelState: String
)
