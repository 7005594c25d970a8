/*
 * Turns raw sensor samples into Move and Stop transitions, published on a BehaviorSubject that
 * starts at Stop. Each sample's vector magnitude is compared with the threshold, and lastEvent
 * ensures that only changes are emitted.
 */
package com.selvitia.transalliance

import android.hardware.SensorEvent
import android.util.Log
import io.reactivex.subjects.BehaviorSubject

object AccelerometerManager {

    val TAG = this::class.simpleName

    val ACCELEROMETER_PRECISION = 11
    val ACCELEROMETER_DURATION = 10 * 1000 // 10 second

    val accelerometerEvent: BehaviorSubject<AccelerometerEvent> = BehaviorSubject.createDefault<AccelerometerEvent>(AccelerometerStop())

    private var lastUpdated :Long = System.currentTimeMillis()
    private var lastEvent : AccelerometerEvent = AccelerometerStop()



    fun updateAccelerometer(sensorEvent : SensorEvent){
        val t = System.currentTimeMillis()

        // magnitude of the x, y, z acceleration vector
        val a = Math.sqrt(Math.pow(sensorEvent.values[0].toDouble(), 2.toDouble()) + Math.pow(sensorEvent.values[1].toDouble(), 2.toDouble()) + Math.pow(sensorEvent.values[2].toDouble(), 2.toDouble()))

        Log.d(TAG, "a: $a")

        if (a >= ACCELEROMETER_PRECISION && lastEvent is AccelerometerStop) {
            lastUpdated = t
            lastEvent = AccelerometerMove(a)
            AccelerometerManager.accelerometerEvent.onNext(lastEvent)
        }

        // Stop needs a sample under 11 more than 10000 ms after the last emission, not after the
        // last strong sample. For example, with a Move at t=0, a quiet sample at 10001 ms gives
        // Stop, while one at 9000 ms does nothing.
        if (a < ACCELEROMETER_PRECISION && lastEvent is AccelerometerMove && t - lastUpdated > ACCELEROMETER_DURATION ) {
            lastUpdated = t
            lastEvent = AccelerometerStop()
            AccelerometerManager.accelerometerEvent.onNext(lastEvent)
        }

    }
}
