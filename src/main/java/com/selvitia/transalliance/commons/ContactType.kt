/*
 * Lists contact categories, each with a string value equal to its constant name.
 */
package com.selvitia.transalliance.commons

enum class ContactType(val value:String) {
    SOS("SOS"),
    REPERTORIE("REPERTORIE"),
    APPELPERSONNEL("APPELPERSONNEL"),
    ASSURANCE("ASSURANCE"),
    EXPLOITANT("EXPLOITANT"),
    HOTLINE("HOTLINE")
}
