/*
 * Bundles an unread count and a title with a list of InAppNotification objects.
 */
package com.selvitia.transalliance.commons.models

import io.swagger.client.model.InAppNotification

data class NotificationItem(
    val unreadCount: Int,
    val title: String,
    val raw: List<InAppNotification>,
)
