package com.selvitia.transalliance

/**
 * give subscriber info about currently accelerometer (start move or stop), for event use subject
 * to prevent random cancel or new execution, delay on STOP is use
 *
 * events:
 * - Move
 * - Stop
 */
 sealed class AccelerometerEvent
