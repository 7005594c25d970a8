/*
 * Holds one required Boolean, isShow, in a data class compared by value.
 */
package com.selvitia.transalliance.commons.models

data class ShowHideMicroEvent (
    val isShow: Boolean
)
