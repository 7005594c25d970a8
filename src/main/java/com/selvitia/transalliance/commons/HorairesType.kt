package com.selvitia.transalliance.commons

/**
 * The activities a schedule entry (Horaires.activity) records.
 */
enum class HorairesType(val value: String) {
    /**
     * Each value equals its constant's name; a rename must keep the value the server stores.
     */
    CONDUITE("CONDUITE"),
    REPOS("REPOS"),
    TRAVAIL("TRAVAIL"),
    DISPO("DISPO")
}
