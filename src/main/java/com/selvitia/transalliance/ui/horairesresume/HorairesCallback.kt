/*
 * Receives four hour totals that the resume screen turns into percentage labels.
 */
package com.selvitia.transalliance.ui.horairesresume

interface HorairesCallback {
    fun onCallback(countHour:Float,countRestHours:Float,countWorkHours:Float,countAvailableHours:Float)
}
