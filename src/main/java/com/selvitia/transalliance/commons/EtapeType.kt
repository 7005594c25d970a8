/*
 * Lists three stage kinds, each with a value equal to its constant name.
 */
package com.selvitia.transalliance.commons

enum class EtapeType(val value:String) {
    CHARGEMENT("CHARGEMENT"),
    ROULAGE("ROULAGE"),
    LIVRAISON("LIVRAISON")
}
