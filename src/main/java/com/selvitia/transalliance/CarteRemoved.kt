/*
 * Event for a card that is no longer read, or for a simulated removal.
 */
package com.selvitia.transalliance

class CarteRemoved : CarteEvent()
