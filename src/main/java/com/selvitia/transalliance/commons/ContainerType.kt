/*
 * Lists media container kinds, each mapped to a lowercase string value.
 */
package com.selvitia.transalliance.commons

enum class ContainerType(val value:String) {
    PHOTOS("photos"),
    RESEVES("reseves"),
    PDFS("pdfs")
}
