/*
 * Shared button subjects that start at false; the simulate methods push true then false, like a
 * press and release, which leaves false as the replayed value.
 */
package com.selvitia.transalliance

import io.reactivex.subjects.BehaviorSubject

object BoutonManager {

    val TAG = this::class.simpleName

    val boutonVoiceEvent: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val boutonHomeEvent: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun simulateVoicelick() {
        boutonVoiceEvent.onNext(true)
        boutonVoiceEvent.onNext(false)
    }

    fun simulateHomeClick() {
        boutonHomeEvent.onNext(true)
        boutonHomeEvent.onNext(false)
    }
}
