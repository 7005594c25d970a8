/*
 * Shows the current mission in an inflated layout: addresses, planned and total times, the current
 * step name, the unloading button label and a progress marker along a bar. bindData stores the
 * mission and fills the views. The reserve button's clicks are subscribed on attach, throttled,
 * and report the stored mission to onClickListener. Clicks that come while no mission is bound are
 * dropped, and the subscription lives in bag until detach.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.models.MissionItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.layout_current_mission.view.*
import java.util.concurrent.TimeUnit

class CurrentMissionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var onClickListener : OnViewClickListener? = null
    /**
     * Last mission passed to bindData; the click subscription reads it on each click, so a null
     * here makes clicks do nothing.
     */
    private var mission : MissionItem? = null
    var bag = CompositeDisposable()


    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_current_mission, this, true)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // throttleFirst passes the first click and ignores further ones for one second, so a
        // double tap sends a single event.
        btnReserve.clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            mission?.let {
                onClickListener?.onButtonGoClick(it)
            }
        }.addTo(bag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the bag ends the click subscriptions; the bag itself stays usable, and
        // onAttachedToWindow subscribes the button again after a reattach.
        bag.clear()
    }

    fun updateVehicleStatus(isLoaded: Boolean) {
        ivVehicleStatus.setImageResource(if (isLoaded) R.drawable.icon_vehicle_loaded else R.drawable.icon_vehicle_empty)
    }

    /**
     * A null mission clears the stored one but leaves the previous texts and progress on screen.
     */
    fun bindData(mission: MissionItem?) {
        this.mission = mission
        mission?.let {
            tvAddressFrom.text = it.fromDisplay
            tvAddressFrom.movementMethod = ScrollingMovementMethod()
            tvAddressFrom.setHorizontallyScrolling(true)

            tvAddressTo.text = it.toDisplay
            tvAddressTo.movementMethod = ScrollingMovementMethod()
            tvAddressTo.setHorizontallyScrolling(true)

            tvStartTime.text = it.startTime
            tvEndTime.text = it.endTime
            tvTotalTime.text = it.totalTime()

            tvProcessStartTime.text = it.startTime
            tvProcessEndTime.text = it.endTime

            // Only the second and third parts of the returned triple are shown, as the step name
            // and the button label.
            val etapes = it.currentAndNextStep(context)
            tvNameProcess.text = etapes.second
            btnDechargement.text = etapes.third

            // Posted so it runs after layout, when llCurrentProcess.width is known rather than 0;
            // the context must be an AppCompatActivity or the cast throws.
            llCurrentProcess.post(Runnable {
                val percent = it.progress().toFloat()
                val displayMetrics = DisplayMetrics()
                val activity = context as AppCompatActivity
                activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                // Progress is placed between a 28dp margin on each side of the bar
                val max = llCurrentProcess.width.toFloat() - 56*displayMetrics.density
                val offset = 28*displayMetrics.density

                // For example, width 1000px and density 2 give offset 56 and max 888, so a
                // progress of 0.25 puts the guideline at (56 + 222) / 1000 = 0.278.
                glProcess.setGuidelinePercent((offset + (max * percent)) / llCurrentProcess.width.toFloat())
            })
        }

    }

    interface OnViewClickListener {
        fun onButtonGoClick(data: MissionItem)
    }

}
