/*
 * Fills a step card from an Etape and reports button taps to a listener. bindData saves the step
 * and writes its date, address, reference, particularity, type name and arrival, start and finish
 * times. It also picks which action buttons show from the times that are set and the
 * lastTaskCompleted flag. initListener subscribes six buttons to throttled click streams, and each
 * handler passes the saved step to the listener. bindData must run before any tap reaches a
 * handler, and the subscriptions live in bag until the view is detached.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jakewharton.rxbinding2.view.clicks
import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.EtapeType
import com.selvitia.transalliance.commons.getFullAddress
import com.selvitia.transalliance.commons.getName
import com.selvitia.transalliance.commons.heurePrevuToDisplay
import com.selvitia.transalliance.commons.isStateFin

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Etape

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class EtapeDechargementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private var onClickListener: OnViewClickListener? = null
    interface OnViewClickListener {
        fun onButtonGoClick(data : Etape)
        fun onButtonCMRClick(data : Etape)
        fun onButtonPoidClick(data : Etape)
        fun onButtonReserveClick(data : Etape)
    }

    /**
     * Holds every click subscription made by initListener so that detaching can drop them
     * together.
     */
    var bag = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clear disposes the subscriptions but leaves bag usable, so initListener must be called
        // again after reattaching for taps to work.
        bag.clear()
    }

    private lateinit var etape : Etape

    /**
     * Each call adds another full set of subscriptions to bag, so calling it twice makes one tap
     * notify the listener twice.
     */
    fun initListener(onClickListener: OnViewClickListener) {
        this.onClickListener = onClickListener

        // throttleFirst lets the first tap through and drops taps in the next 1000 ms: taps at 0,
        // 400 and 1200 ms give events at 0 and 1200.
        findViewById<Button>(R.id.btnArriveGo).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // etape is lateinit, so a tap before bindData throws
                // UninitializedPropertyAccessException.
                this.onClickListener?.onButtonGoClick(etape)
            }.addTo(bag)

        // The arrive, charge and finish buttons all call onButtonGoClick, so the listener must
        // work out the action from the step's times.
        findViewById<Button>(R.id.btnChargeGo).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                this.onClickListener?.onButtonGoClick(etape)
            }.addTo(bag)

        findViewById<Button>(R.id.btnFinGo).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                this.onClickListener?.onButtonGoClick(etape)
            }.addTo(bag)

        findViewById<Button>(R.id.btnCMR).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                this.onClickListener?.onButtonCMRClick(etape)
            }.addTo(bag)

        findViewById<Button>(R.id.btnReserve).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                this.onClickListener?.onButtonReserveClick(etape)
            }.addTo(bag)

        findViewById<Button>(R.id.btnPoid).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                this.onClickListener?.onButtonPoidClick(etape)
            }.addTo(bag)
    }

    fun bindData(etape: Etape, lastTaskCompleted: Boolean) {
        this.etape = etape

        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        // Dashes become slashes so "dd-MM-yyyy" text matches the pattern. The Date() fallback only
        // covers a null result, and unparsable text throws ParseException.
        val date = dateFormat.parse(etape.date.replace("-", "/")) ?: Date()

        val dateFormat2 = SimpleDateFormat("dd/MM/yy")
        // Shows the parsed date again with a two-digit year.
        findViewById<TextView>(R.id.tvDate).text = dateFormat2.format(date)

        findViewById<TextView>(R.id.tvAddress).text = etape.getFullAddress()

        findViewById<TextView>(R.id.tvRef).text = "Ref: ${etape.refClient}"

        findViewById<TextView>(R.id.tvPart).text = "Part: ${etape.particularite}"

        // valueOf throws IllegalArgumentException unless nom exactly matches an EtapeType constant
        // name.
        findViewById<TextView>(R.id.tvChargeType).text = EtapeType.valueOf(etape.nom).getName()

        findViewById<TextView>(R.id.tvArriveTime).text = etape.heureArrive ?: "--:--"
        // Without a start time, show the planned time cut to its first five characters ("--:--"
        // when it is missing or shorter)
        findViewById<TextView>(R.id.tvTime).text = etape.heureDebut ?: etape.heurePrevuToDisplay() ?: "--:--"
        findViewById<TextView>(R.id.tvFinTime).text = etape.heureFin ?: "--:--"
        // isNullOrEmpty treats an empty string as unset, even though the display above shows such
        // a value as blank rather than "--:--".
        val arriveNotSet = etape.heureArrive.isNullOrEmpty()
        val timeNotSet = etape.heureDebut.isNullOrEmpty()
        // This is true while etape.isStateFin() is false, so the finish button hides once the step
        // is in its end state.
        val finNotSet = !etape.isStateFin()

        // Only the arrive button depends on lastTaskCompleted. INVISIBLE keeps hidden buttons'
        // space in the layout. For example, with arrival set and start unset, only the charge,
        // CMR, reserve and weight buttons show.
        findViewById<Button>(R.id.btnArriveGo).visibility = if (lastTaskCompleted && arriveNotSet) VISIBLE else INVISIBLE
        findViewById<Button>(R.id.btnChargeGo).visibility = if (!arriveNotSet && timeNotSet) VISIBLE else INVISIBLE
        findViewById<Button>(R.id.btnCMR).visibility = if (!arriveNotSet && timeNotSet) VISIBLE else INVISIBLE
        findViewById<Button>(R.id.btnReserve).visibility = if (!arriveNotSet && timeNotSet) VISIBLE else INVISIBLE
        findViewById<Button>(R.id.btnPoid).visibility = if (!arriveNotSet && timeNotSet) VISIBLE else INVISIBLE
        // Once a start time is set, the finish button stays until the step reaches its end state.
        findViewById<Button>(R.id.btnFinGo).visibility = if (!timeNotSet && finNotSet) VISIBLE else INVISIBLE
    }
}
