package com.selvitia.transalliance.ui.writemessage

/**
 * Headers of a mail sent through Accounts/{id}/gmail/send.
 */
data class EmailHeaders(val to: String, val subject: String)
