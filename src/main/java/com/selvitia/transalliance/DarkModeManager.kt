/*
 * Holds the dark-mode flag in a BehaviorSubject, so every new subscriber receives the latest value
 * at once. It defaults to dark until loadCurrentSettingDarkMode emits the saved preference. The
 * change methods only emit and do not save anything.
 */
package com.selvitia.transalliance

import android.content.Context
import commons.MyPreferences
import io.reactivex.subjects.BehaviorSubject

object DarkModeManager {

    val TAG: String? = this::class.simpleName

    var darkModeEvent = BehaviorSubject.createDefault<Boolean>(true)

    fun changeToDarkMode() {
        darkModeEvent.onNext(true)
    }

    fun changeToLightMode() {
        darkModeEvent.onNext(false)
    }

    fun loadCurrentSettingDarkMode(context: Context) {
        val preferences = MyPreferences(context)
        darkModeEvent.onNext(preferences.darkMode)
    }

}
