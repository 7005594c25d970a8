/*
 * Wraps one string, data, whose default lets it be built without arguments.
 */
package com.selvitia.transalliance.commons.models

data class CloseAllDialogEvent (val data: String = "")
