/*
 * Holds one inbox row as display-ready strings for the list.
 */
package com.selvitia.transalliance.ui.inbox

data class InboxItem(
        val id: String, val timestamp: String, val subject: String, val from: String
) {
}
