package com.selvitia.transalliance

/**
 * The id identifies the profile of the inserted card.
 */
data class CarteInserted(val id :String) : CarteEvent()
