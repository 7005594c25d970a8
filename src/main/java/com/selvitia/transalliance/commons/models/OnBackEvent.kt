/*
 * Carries a single required string, data, with value-based equality and copy.
 */
package com.selvitia.transalliance.commons.models

data class OnBackEvent (
    val data: String
)
