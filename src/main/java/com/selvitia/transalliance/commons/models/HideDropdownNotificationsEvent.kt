/*
 * Carries a single required Boolean flag named data, compared by value.
 */
package com.selvitia.transalliance.commons.models

data class HideDropdownNotificationsEvent (
    val data: Boolean
)
