/*
 * A dashboard screen with three image buttons, each of which opens another screen in the
 * R.id.lay_top container through the addFragment extension. Each button's clicks come in as an
 * RxBinding stream and are throttled, then handled by a subscriber. Each subscription goes into
 * the inherited bag, so they all end together with it.
 */
package com.selvitia.transalliance.ui.rhDashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.connectrh.ConnectRHFragment
import com.selvitia.transalliance.ui.horaires.HorairesFragment
import com.selvitia.transalliance.ui.suivi.SuiviFragment
import commons.addFragment
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_rh.*
import java.util.concurrent.TimeUnit

class RHDashboardFragment : BaseFragment() {

    companion object {
        fun newInstance(): RHDashboardFragment {
            return RHDashboardFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_rh, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // throttleFirst lets only the first click in each 1000 ms window through. With clicks at 0
        // ms and 400 ms, the screen is added once, and a click at 1200 ms adds it again.
        imvSuivi.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // activity!! throws if the fragment has no activity when the click arrives.
                activity!!.supportFragmentManager.addFragment(
                    R.id.lay_top,
                    SuiviFragment.newInstance(),
                    SuiviFragment::class.simpleName,
                    1
                )
            }
            .addTo(bag)

        imvConnectRH.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                activity!!.supportFragmentManager.addFragment(
                    R.id.lay_top,
                    ConnectRHFragment.newInstance(),
                    ConnectRHFragment::class.simpleName,
                    1
                )
            }
            .addTo(bag)

        imvHoraires.clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                activity!!.supportFragmentManager.addFragment(
                    R.id.lay_top,
                    HorairesFragment(),
                    HorairesFragment::class.simpleName,
                    1
                )
            }
            .addTo(bag)
    }
}
