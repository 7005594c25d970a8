/*
 * Renders a top bar with a back button, an account area holding the user's name and an unread
 * notification badge, vehicle numbers and a speed readout. The host sets onClickListener and calls
 * the bind methods. Clicks reach the listener only while the view is attached, because
 * onAttachedToWindow subscribes both click streams and onDetachedFromWindow clears them.
 * bindAccountInfo also starts a notification count request whose result is written to the badge on
 * the main thread; it is held in the same bag, so detaching cancels it.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.Constants
import com.selvitia.transalliance.commons.isNullMission
import com.selvitia.transalliance.commons.toAccountIdString
import com.selvitia.transalliance.commons.toMissionItem

import commons.AppApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Account
import io.swagger.client.model.Mission

import kotlinx.android.synthetic.main.layout_top_action_bar.view.*

import java.util.concurrent.TimeUnit

import kotlin.math.roundToInt

class TopActionBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Read on each click, so it can be set or replaced at any time; while it is null, clicks do
     * nothing.
     */
    var onClickListener: OnClickListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_top_action_bar, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // throttleFirst passes only the first click in each CLICK_THROTTLE_TIME window, so a
        // double tap fires the callback once.
        btnBack.clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                onClickListener?.onBackButtonClicked()
            }
            .addTo(bag)

        llAccountInfo.clicks()
            .throttleFirst(Constants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)
            .subscribe {
                onClickListener?.onAccountInfoClicked()
            }
            .addTo(bag)
    }

    /**
     * Initialised after the init block runs, so it must not be touched from init; it is first used
     * on attach.
     */
    private val bag = CompositeDisposable()

    override fun onDetachedFromWindow() {
        // clear() rather than dispose() keeps the bag usable, so a reattached view adds its click
        // subscriptions again.
        bag.clear()
        super.onDetachedFromWindow()
    }

    fun fetchNotifications(account: Account) {
        AppApi.accountApi.accountPrototypeCountInAppNotifications(
            account.id.toAccountIdString(),
            "{\"isRead\": false}"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Caps the badge text at 9: a count of 12 shows "9" and a count of 3 shows "3",
                // while a count of 0 hides the badge.
                tvNotiUnreadCount.text = if (it.count > 9) "9" else it.count.toInt().toString()
                tvNotiUnreadCount.visibility = if (it.count > 0) View.VISIBLE else View.GONE
            }, {
                it.printStackTrace()
            })
            .addTo(bag)
    }

    fun bindAccountInfo(account: Account) {
        tvName.text = "${account.prenom} ${account.nom}"
        fetchNotifications(account)
    }

    fun bindVehicleInfo(mission: Mission) {
        if (mission.isNullMission()) {
            tvTractorNo.text = "-"
            tvRemorqueNo.text = "-"
        } else {
            tvTractorNo.text = mission.toMissionItem().moteur
            tvRemorqueNo.text = mission.toMissionItem().tracte
        }
    }

    /**
     * roundToInt rounds to the nearest whole number, so 47.6 gives "48 km/h"; a NaN speed makes it
     * throw.
     */
    fun bindSpeed(kmh: Double) {
        tvSpeed.text = "${kmh.roundToInt()} km/h"
    }

    interface OnClickListener {
        fun onBackButtonClicked()
        fun onAccountInfoClicked()
    }
}
