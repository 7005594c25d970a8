/*
 * Declares one callback, onDarkModeChange, which receives a boolean dark-mode flag.
 */
package com.selvitia.transalliance.commons

interface DarkModeProvider {
    fun onDarkModeChange(darkMode: Boolean)
}
