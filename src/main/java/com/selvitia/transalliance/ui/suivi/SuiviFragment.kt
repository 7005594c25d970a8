/*
 * Inflates fragment_suivi and nothing else. It holds no state, reads no arguments and sets no
 * listeners, so the screen is whatever that layout declares.
 */
package com.selvitia.transalliance.ui.suivi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment

/**
 * Follow-up screen of the RH dashboard: today's date and time (CalendarView).
 */
class SuiviFragment : BaseFragment() {

    companion object {
        fun newInstance() = SuiviFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_suivi, container, false)
    }
}
