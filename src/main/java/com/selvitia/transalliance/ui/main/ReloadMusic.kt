/*
 * Callback for a music list change that carries a type string.
 */
package com.selvitia.transalliance.ui.main

interface ReloadMusic {
    fun MusicListChanged(type: String)
}
