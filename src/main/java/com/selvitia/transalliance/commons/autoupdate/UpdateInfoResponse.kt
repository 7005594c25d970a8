/*
 * Pairs a name string with one set of update details.
 */
package com.selvitia.transalliance.commons.autoupdate

data class UpdateInfoResponse(var name: String, var value: UpdateInfo)
