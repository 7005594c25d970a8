package com.selvitia.transalliance.ui.connectrh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment

/**
 * Connect RH screen of the RH dashboard; nothing in the app gives it data or an address yet.
 */
class ConnectRHFragment : BaseFragment() {

    companion object {
        fun newInstance() = ConnectRHFragment()
    }

    /**
     * Only inflates the layout; no data or listeners are bound.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_connect_rh, container, false)
    }
}
