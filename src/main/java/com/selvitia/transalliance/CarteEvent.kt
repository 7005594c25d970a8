package com.selvitia.transalliance

/**
 * give subscriber info about currently inserted card or not, for event use subject
 *
 * events:
 * - Inserted : has id profile to identify
 */
 sealed class CarteEvent
