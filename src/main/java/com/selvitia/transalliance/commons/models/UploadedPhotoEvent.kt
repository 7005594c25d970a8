/*
 * Event value that carries a single URL string and nothing else.
 */
package com.selvitia.transalliance.commons.models

data class UploadedPhotoEvent(val url: String)
