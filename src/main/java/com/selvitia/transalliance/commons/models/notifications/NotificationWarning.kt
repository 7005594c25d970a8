/*
 * Notification payload of two strings, either of which may be null.
 */
package com.selvitia.transalliance.commons.models.notifications

data class NotificationWarning(val accountTrateur : String?, val wrongTracteur: String?) {
}
