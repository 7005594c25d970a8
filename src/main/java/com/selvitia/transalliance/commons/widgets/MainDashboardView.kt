/*
 * Shows a dashboard of nine buttons and passes each click on to an optional listener. The
 * constructor inflates the dashboard layout into this view, and onFinishInflate then subscribes to
 * every button's click stream. Each stream keeps only the first click in each throttle window.
 * Every subscription is held in one composite that is cleared when the view leaves the window.
 * changeStatusButton enables or greys out five of the buttons as a group.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.layout_main_dashboard.view.*
import java.util.concurrent.TimeUnit

class MainDashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Read at each click, not at subscribe time, so it can be set or swapped after inflation;
     * while it is null, clicks are dropped.
     */
    var onClickListener: OnClickListener? = null
    /**
     * Holds all nine click subscriptions so they can be disposed together on detach.
     */
    private val bag: CompositeDisposable

    init {

        // Passing true adds the layout's children straight into this ConstraintLayout, so the
        // synthetic button and label lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_main_dashboard, this, true)
        bag = CompositeDisposable()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Android calls onFinishInflate only when this view is inflated from XML, so these
        // subscriptions exist only then. throttleFirst passes the first click and drops any more
        // until the window ends, so two taps closer together than the window give one callback.
        btnMissions.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonMissionsClicked() }
                .addTo(bag)

        btnVideo.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonVideoClicked() }
                .addTo(bag)

        btnNavigation.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonNavigationClicked() }
                .addTo(bag)

        btnMailBox.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonMailboxClicked() }
                .addTo(bag)

        btnInsurance.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonInsuranceClicked() }
                .addTo(bag)

        btnHotline.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonHotLineClicked() }
                .addTo(bag)

        btnVehicle.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonVehicleClicked() }
                .addTo(bag)

        btnRH.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonRHClicked() }
                .addTo(bag)

        btnHome.clicks()
                .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .subscribe { onClickListener?.onButtonHomeClicked() }
                .addTo(bag)
    }

    override fun onDetachedFromWindow() {
        // Disposes every held subscription but leaves the composite usable.
        bag.clear()
        super.onDetachedFromWindow()
    }

    /**
     * Touches only Video, Hotline, MailBox, Insurance and Home; Missions, Navigation, Vehicle and
     * RH stay as they are.
     */
    fun changeStatusButton(on: Boolean) {

        btnVideo.isEnabled = on
        btnHotline.isEnabled = on
        btnMailBox.isEnabled = on
        btnInsurance.isEnabled = on
        btnHome.isEnabled = on

        // Each affected button and its matching label are dimmed to half opacity together when
        // off, and restored to full opacity when on.
        btnVideo.alpha = if (on) 1f else 0.5f
        tvVideo.alpha = if (on) 1f else 0.5f
        btnHotline.alpha = if (on) 1f else 0.5f
        tvHotline.alpha = if (on) 1f else 0.5f
        btnMailBox.alpha = if (on) 1f else 0.5f
        tvMailBox.alpha = if (on) 1f else 0.5f
        btnInsurance.alpha = if (on) 1f else 0.5f
        tvInsurance.alpha = if (on) 1f else 0.5f
        btnHome.alpha = if (on) 1f else 0.5f
        tvHome.alpha = if (on) 1f else 0.5f

    }

    /**
     * Has one callback per button, each called from that button's throttled click subscription.
     */
    interface OnClickListener {
        fun onButtonMissionsClicked()
        fun onButtonVideoClicked()
        fun onButtonNavigationClicked()
        fun onButtonMailboxClicked()
        fun onButtonInsuranceClicked()
        fun onButtonHotLineClicked()
        fun onButtonVehicleClicked()
        fun onButtonRHClicked()
        fun onButtonHomeClicked()
    }
}
