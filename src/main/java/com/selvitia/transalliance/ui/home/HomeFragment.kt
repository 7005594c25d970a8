/*
 * Shows the home screen and turns taps on its tiles into navigation. onCreateView inflates the
 * layout. onViewCreated then wires five views to click streams, each throttled to one tap per
 * second and added to bag so that they share the fragment's disposal. Four tiles build a new
 * fragment and pass it, with a tag taken from its class name, to addFragment on the activity's
 * support FragmentManager for container lay_top. The fifth, layInterview, stays on this screen and
 * swaps its own visibility for that of layContent.
 */
package com.selvitia.transalliance.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import com.selvitia.transalliance.R
import com.selvitia.transalliance.ui.BaseFragment
import com.selvitia.transalliance.ui.downloadfilm.DownloadFilmFragment
import com.selvitia.transalliance.ui.hotline.HotlineFragment
import com.selvitia.transalliance.ui.musique.MusicqueFragment
import commons.addFragment
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

class HomeFragment : BaseFragment() {

    companion object {
        const val KEY_TODO = "KEY_TODO"
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself; passing true would give the view a parent twice and fail.
        return inflater.inflate(R.layout.fragment_home, container, false)


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imvAppel = requireView().findViewById<ImageView>(R.id.imvAppel)
        // throttleFirst lets the first tap through and drops the rest for the next 1000 ms. Taps
        // at 0, 400 and 1200 ms open the screen at 0 and 1200 only, so a quick double tap cannot
        // add two copies. RxView.clicks sets the view's click listener, so any listener set
        // elsewhere on imvAppel is replaced.
        RxView.clicks(imvAppel)
            .map(AnyToUnit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    // activity!! throws NullPointerException if a tap is delivered after the
                    // fragment has been detached from its activity.
                    val activity: FragmentActivity = activity!!
                    val fm: FragmentManager = activity.supportFragmentManager
                    val fragment: Fragment = HotlineFragment.newInstance()
                    // The tag is fixed per tile, here "HotlineFragment", so repeated taps pass
                    // addFragment the same tag each time.
                    val tagFragment: String = HotlineFragment::class.java.simpleName
                    // Every tile on this screen passes 0 to addFragment, while HorairesFragment
                    // passes 1; addFragment does not apply the value.
                    val type: Int = 0

                    fm.addFragment(
                        R.id.lay_top,
                        fragment,
                        tagFragment,
                        type
                    )
                }
            }).addTo(bag)

        val imvMusic = requireView().findViewById<ImageView>(R.id.imvmusic)
        RxView.clicks(imvMusic)
            .map(AnyToUnit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    val activity: FragmentActivity = activity!!
                    val fm: FragmentManager = activity.supportFragmentManager
                    val fragment: Fragment = MusicqueFragment.newInstance()
                    val tagFragment: String = MusicqueFragment::class.java.simpleName
                    val type: Int = 0

                    fm.addFragment(
                        R.id.lay_top,
                        fragment,
                        tagFragment,
                        type
                    )
                }
            }).addTo(bag)
        val imvFilm = requireView().findViewById<ImageView>(R.id.imvFilm)
        RxView.clicks(imvFilm)
            .map(AnyToUnit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    val activity: FragmentActivity = activity!!
                    val fm: FragmentManager = activity.supportFragmentManager
                    val fragment: Fragment = DownloadFilmFragment.newInstance()
                    val tagFragment: String = DownloadFilmFragment::class.java.simpleName
                    val type: Int = 0

                    fm.addFragment(
                        R.id.lay_top,
                        fragment,
                        tagFragment,
                        type
                    )
                }
            }).addTo(bag)
        val imvApp = requireView().findViewById<ImageView>(R.id.imvApp)
        RxView.clicks(imvApp)
            .map(AnyToUnit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    val activity: FragmentActivity = activity!!
                    val fm: FragmentManager = activity.supportFragmentManager
                    // ApplicationsFragment is built with its constructor rather than a newInstance
                    // factory as the other tiles use.
                    val fragment: Fragment = ApplicationsFragment()
                    val tagFragment: String = ApplicationsFragment::class.java.simpleName
                    val type: Int = 0

                    fm.addFragment(
                        R.id.lay_top,
                        fragment,
                        tagFragment,
                        type
                    )
                }
            }).addTo(bag)
        val layInterview = requireView().findViewById<LinearLayout>(R.id.layInterview)
        RxView.clicks(layInterview)
            .map(AnyToUnit)
            .throttleFirst(1000, java.util.concurrent.TimeUnit.MILLISECONDS)
            .subscribe(object : Consumer<Unit> {
                override fun accept(t: Unit) {
                    // Both views are looked up again at tap time rather than captured. Once
                    // layInterview is GONE it cannot receive taps, so this handler runs again only
                    // if something makes it visible.
                    requireView().findViewById<LinearLayout>(R.id.layInterview).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.layContent).visibility = View.VISIBLE
                }
            }).addTo(bag)

    }
}
