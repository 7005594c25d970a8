/*
 * Notification payload holding one URL string, with no other members.
 */
package com.selvitia.transalliance.commons.models.notifications

data class NotificationGoogleMeet(val url: String)
