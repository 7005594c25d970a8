/*
 * A Stop event carrying no data, emitted once movement settles.
 */
package com.selvitia.transalliance

class AccelerometerStop : AccelerometerEvent()
