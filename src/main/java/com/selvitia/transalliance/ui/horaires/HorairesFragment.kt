/*
 * Shows the schedules menu and opens one of two schedule screens from it. In onViewCreated, each
 * image tile emits at most one tap per 1000 ms. A tap builds a new HorairesResumeFragment or
 * HorairesDetailsFragment and passes it, the class's simple name as tag, and type 1 to addFragment
 * on the activity's support FragmentManager for container lay_top. Both subscriptions go into bag,
 * which comes from BaseFragment.
 */
package com.selvitia.transalliance.ui.horaires

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.horairesdetails.HorairesDetailsFragment
import com.selvitia.transalliance.ui.horairesresume.HorairesResumeFragment
import commons.addFragment
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class HorairesFragment : BaseFragment() {

    companion object {
        fun newInstance(): HorairesFragment {
            return HorairesFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_horaires, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imvHorairesResume = requireView().findViewById<ImageView>(R.id.imvHorairesResume)
        // Taps at 0, 300 and 1100 ms open the resume screen at 0 and 1100 only, because
        // throttleFirst drops taps during the 1000 ms after each one it passes.
        RxView.clicks(imvHorairesResume)
            .map(AnyToUnit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    // activity!! throws NullPointerException if the tap is delivered after the
                    // fragment is detached.
                    val activity: FragmentActivity = activity!!
                    val fm: FragmentManager = activity.supportFragmentManager
                    val fragment: Fragment = HorairesResumeFragment()
                    // Each tap creates a fresh fragment but reuses the tag
                    // "HorairesResumeFragment".
                    val tagFragment: String = HorairesResumeFragment::class.java.simpleName
                    // Both tiles here pass 1 to addFragment, while the home tiles pass 0; addFragment
                    // does not apply the value.
                    val type: Int = 1

                    fm.addFragment(
                        R.id.lay_top,
                        fragment,
                        tagFragment,
                        type
                    )
                }
            }).addTo(bag)

        val imvHorairesDetails = requireView().findViewById<ImageView>(R.id.imvHorairesDetails)
        RxView.clicks(imvHorairesDetails)
            .map(AnyToUnit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Unit> {
                // This follows the same path as the resume tile. Only the fragment class and its
                // tag "HorairesDetailsFragment" differ.
                override fun accept(t: Unit) {
                    val activity: FragmentActivity = activity!!
                    val fm: FragmentManager = activity.supportFragmentManager
                    val fragment: Fragment = HorairesDetailsFragment()
                    val tagFragment: String = HorairesDetailsFragment::class.java.simpleName
                    val type: Int = 1

                    fm.addFragment(
                        R.id.lay_top,
                        fragment,
                        tagFragment,
                        type
                    )
                }
            }).addTo(bag)
    }
}
