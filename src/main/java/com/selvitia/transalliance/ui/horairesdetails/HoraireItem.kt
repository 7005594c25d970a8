package com.selvitia.transalliance.ui.horairesdetails

/**
 * One line of a [Horaire] card; value is the server's text, which may be missing.
 */
data class HoraireItem(val id: Double, val title: String, val value: String?)
