package com.selvitia.transalliance.ui.horairesdetails

/**
 * One card of the service-time details: a title and its "title: value" lines.
 */
data class Horaire(val id: Double, val title: String, val horaireItems: List<HoraireItem>)
