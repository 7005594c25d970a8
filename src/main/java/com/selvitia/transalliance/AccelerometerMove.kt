/*
 * A Move event carrying the acceleration magnitude that triggered it.
 */
package com.selvitia.transalliance

data class AccelerometerMove(val a: Double) : AccelerometerEvent()
