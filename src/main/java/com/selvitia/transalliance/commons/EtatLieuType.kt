/*
 * Lists four kinds, each with a string value equal to its constant name.
 */
package com.selvitia.transalliance.commons

enum class EtatLieuType(val value:String) {
    PORTEUR("PORTEUR"),
    REMORQUE("REMORQUE"),
    TRACTEUR("TRACTEUR"),
    TOUT_EST_OK("TOUT_EST_OK")
}
