/*
 * Declares a single callback, changeMission, which a caller hands a MissionItem.
 */
package com.selvitia.transalliance.commons

import com.selvitia.transalliance.commons.models.MissionItem

interface ChangeMission {
    fun changeMission(mission: MissionItem)
}
