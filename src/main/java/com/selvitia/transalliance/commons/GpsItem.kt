/*
 * Holds two private nullable strings that Gson maps to the JSON keys sLocation and fetched_at.
 */
package com.selvitia.transalliance.commons

import com.google.gson.annotations.SerializedName

class GpsItem {
    @SerializedName("sLocation")
    private var sLocation: String? = null
    @SerializedName("fetched_at")
    private var fetched_at: String? = null
}
