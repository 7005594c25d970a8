/*
 * Widget that shows four labelled values, conduite, coupure, amplitude and pbo, for an account,
 * polling the account API once a minute. bindData stores the account, cancels any earlier polling
 * by disposing and replacing the bag, shows dashes, and then starts an interval. Each tick of that
 * interval fetches the services and renders the first one. Detaching disposes the bag. A later
 * attach sees the disposed bag and calls bindData again with the stored account, so polling
 * resumes only if bindData had run before the detach.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.models.MissionItem
import com.selvitia.transalliance.commons.toAccountIdString

import commons.AppApi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.swagger.client.model.Account

import kotlinx.android.synthetic.main.layout_current_mission_horaire.view.*

import java.util.concurrent.TimeUnit

class CurrentMissionHoraireView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_current_mission_horaire, this, true)
    }

    /**
     * Holds the polling subscription. A disposed CompositeDisposable rejects new additions, so
     * bindData installs a new instance each time.
     */
    var bag = CompositeDisposable()

    /**
     * The last account passed to bindData, kept so that a reattach can restart polling. It stays
     * null until bindData is first called.
     */
    private var account: Account? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // dispose rather than clear, so that onAttachedToWindow can tell from isDisposed that
        // polling was stopped.
        bag.dispose()
    }

    /**
     * Polling that a detach stopped starts again when the view is attached again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A bag that is not disposed means polling is still running or was never started, so
        // nothing is done. The mission is not kept, and null is passed in its place.
        if (bag.isDisposed) account?.let { bindData(it, null) }
    }

    /**
     * Builds each line as label, ": " and value. The label part is coloured textColor, and the
     * part from the space before the value to the end is bold and orange.
     */
    private fun showData(conduite: String, coupure: String, amplitude: String, pbo: String) {
        val mPrefixConduite = context.getString(R.string.conduite) + ": "
        val mPrefixCoupure = context.getString(R.string.coupure) + ": "
        val mPrefixAmplitude = context.getString(R.string.amplitude) + ": "
        val mPrefixPbo = context.getString(R.string.pbo) + ": "
        val boldSpan = StyleSpan(Typeface.BOLD)

        val conduiteSpan = SpannableString(mPrefixConduite + conduite)
        // Example: with a label of "Conduite: " (10 chars) and a value of "4h", the string is 12
        // chars long, so the span starts at 12 - 1 - 2 = 9, the space, and runs to 12.
        conduiteSpan.setSpan(boldSpan, conduiteSpan.length - 1 - conduite.length, conduiteSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        conduiteSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColor)), 0, mPrefixConduite.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        conduiteSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), conduiteSpan.length - 1 - conduite.length, conduiteSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val coupureSpan = SpannableString(mPrefixCoupure + coupure)
        coupureSpan.setSpan(boldSpan, coupureSpan.length - 1 - coupure.length, coupureSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        coupureSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColor)), 0, mPrefixCoupure.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        coupureSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), coupureSpan.length - 1 - coupure.length, coupureSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val amplitudeSpan = SpannableString(mPrefixAmplitude + amplitude)
        amplitudeSpan.setSpan(boldSpan, amplitudeSpan.length - 1 - amplitude.length, amplitudeSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        amplitudeSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColor)), 0, mPrefixAmplitude.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        amplitudeSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), amplitudeSpan.length - 1 - amplitude.length, amplitudeSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val pboSpan = SpannableString(mPrefixPbo + pbo)
        pboSpan.setSpan(boldSpan, pboSpan.length - 1 - pbo.length, pboSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        pboSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColor)), 0, mPrefixPbo.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        pboSpan.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), pboSpan.length - 1 - pbo.length, pboSpan.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        tvConduite.text = conduiteSpan
        tvCoupure.text = coupureSpan
        tvAmplitude.text = amplitudeSpan
        tvPbo.text = pboSpan
    }

    /**
     * Safe to call repeatedly, because each call replaces the previous polling before starting its
     * own.
     */
    fun bindData(account: Account, mission: MissionItem?) {
        this.account = account
        // Stops the previous interval, so two pollers never write to the same views.
        bag.dispose()
        bag = CompositeDisposable()
        // The dashes stay on screen until the first answer arrives, or for good if no answer
        // arrives.
        showData("-", "-", "-", "-")
        // An initial delay of 0 makes the first request fire immediately, and later requests
        // follow every minute.
        Observable.interval(0, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .concatMap {
                    // Each tick issues a new request; concatMap applies the answers in the order of
                    // the ticks, and a failed request is skipped so the next tick asks again.
                    AppApi.accountApi.accountPrototypeGetTempServices(account.id.toAccountIdString(), "")
                            .doOnError { it.printStackTrace() }
                            .onErrorResumeNext(Observable.empty())
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var conduite = "-"
                    var coupure = "-"
                    var amplitude = "-"
                    var pbo = "-"
                    // An empty list leaves all four values as dashes. Only the first service is
                    // shown, and any others are ignored.
                    if (it.isNotEmpty()) {
                        val service = it.first()
                        conduite = service.dayConduite
                        coupure = service.dayRepos
                        amplitude = service.dayTravail
                        pbo = service.dayPbo
                    }
                    showData(conduite, coupure, amplitude, pbo)

                }, {
                    // Any other error ends polling until bindData is called again.
                    it.printStackTrace()
                })
                .addTo(bag)
    }
}
