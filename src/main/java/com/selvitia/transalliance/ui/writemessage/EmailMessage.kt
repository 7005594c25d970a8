package com.selvitia.transalliance.ui.writemessage

/**
 * Body of Accounts/{id}/gmail/send, serialised with Gson as {"headers":{"to","subject"},"body"}.
 */
data class EmailMessage(val headers: EmailHeaders, val body: String)
