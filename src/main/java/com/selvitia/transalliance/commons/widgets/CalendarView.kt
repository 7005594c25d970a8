/*
 * Widget that shows the current day and short month, the year, a 24-hour time and the French
 * weekday name, and refreshes them once a minute while it is attached. Attaching fills the views
 * at once and then subscribes to a one-minute interval. Ticks are observed on the main thread
 * because each one writes to TextViews. Detaching clears the shared bag, so the next attach can
 * add a fresh interval to it.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvitia.transalliance.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.layout_calendar.view.*

import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_calendar, this, true)
    }

    /**
     * Holds the refresh subscription. clear() leaves it usable, so the same bag serves every
     * attach.
     */
    var bag = CompositeDisposable()

    /**
     * Starts the refresh each time the view is attached; the detach below stops it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The interval's first tick only comes one minute after subscribing, so the views are
        // filled here first. Ticks count from the attach, not from the clock's minute, so the
        // shown time can trail the clock by up to a minute.
        updateTime()
        Observable.interval(1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateTime()
                }, {
                    it.printStackTrace()
                })
                .addTo(bag)
    }

    private fun updateTime() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // The month uses the device's default locale, while the weekday below always uses French,
        // so the two can be in different languages.
        val month = calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val hours = calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = calendar.get(Calendar.MINUTE)

        tvDate.text = "$day $month"
        tvYear.text = year.toString()
        // Minutes are padded to two digits: 9:05 shows as "9h05".
        tvTime.text = "${hours}h${String.format("%02d", minutes)}"
        // French weekday names are lower case, so "lundi" becomes "Lundi".
        tvDayOfWeek.text = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.FRANCE).capitalize()

    }

    override fun onDetachedFromWindow() {
        // Disposes the running interval but keeps the bag reusable for the next
        // onAttachedToWindow.
        bag.clear()
        super.onDetachedFromWindow()
    }
}
