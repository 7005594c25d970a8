/*
 * One PublishSubject shared process-wide: publish emits any object, listen filters by class.
 */
package com.selvitia.transalliance

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxMessage {

    /**
     * A PublishSubject replays nothing, so subscribers miss events published before they
     * subscribed.
     */
    private val publisher = PublishSubject.create<Any>()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun <T> listen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)
}
