/*
 * Callback for a contact list change; the call carries no data.
 */
package com.selvitia.transalliance.ui.main

interface ReloadContact {
    fun ContactListChanged()
}
