/*
 * Receives each parsed change-stream event in onMessage, and stream retry failures in onError.
 */
package com.selvitia.transalliance.commons

interface ChangeStreamModelCallback<T> {
    fun onMessage(data: ChangeStreamModel<T>)
    fun onError(error: Throwable)
}
