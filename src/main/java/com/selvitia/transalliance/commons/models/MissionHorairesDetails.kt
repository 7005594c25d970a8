/*
 * Groups four required strings, conduite, coupure, amplitude and pbo, compared by value.
 */
package com.selvitia.transalliance.commons.models

data class MissionHorairesDetails (
    val conduite: String, val coupure: String, val amplitude: String, val pbo: String
)
