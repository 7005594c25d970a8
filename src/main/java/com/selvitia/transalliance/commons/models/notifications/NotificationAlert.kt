/*
 * Notification payload with three string fields that Gson fills from the JSON keys devicetime,
 * activity and driver_1_time_rel_state. The field-targeted SerializedName annotations attach to
 * the backing fields, which is where Gson reads and writes them.
 */
package com.selvitia.transalliance.commons.models.notifications

import com.google.gson.annotations.SerializedName

data class NotificationAlert(@field:SerializedName("devicetime")
                             val devicetime: String,
                             @field:SerializedName("activity")
                             val activity: String,
                             @field:SerializedName("driver_1_time_rel_state")
                             val driver_1_time_rel_state: String)
