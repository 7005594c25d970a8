/*
 * Shows one loading step (Etape) as a row, formatting its date, times and address and choosing
 * which action buttons show from the times already recorded. It looks up its child views by id on
 * each call rather than inflating a layout. initListener wires throttled clicks on six buttons to
 * the listener, and bindData stores the step that those clicks report. The subscriptions live in
 * bag, which is cleared on detach.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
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

class EtapeChargementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var onClickListener : OnViewClickListener? = null
    /**
     * Set by bindData and read by every click handler, so bindData must run before any button is
     * clicked or the lateinit access throws.
     */
    private lateinit var etape: Etape
    var bag = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Subscriptions are made only in initListener, so after a detach the buttons stay silent
        // until initListener is called again.
        bag.clear()
    }

    /**
     * Each call adds six more subscriptions to bag, so call it once per attach. The arrival,
     * loading and end buttons all report through onButtonGoClick, which leaves the listener to
     * tell the stage apart from the step's times.
     */
    fun initListener(onClickListener: OnViewClickListener) {
        this.onClickListener = onClickListener

        findViewById<Button>(R.id.btnArriveGo).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            this.onClickListener?.onButtonGoClick(etape)
        }.addTo(bag)

        findViewById<Button>(R.id.btnChargeGo).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            this.onClickListener?.onButtonGoClick(etape)
        }.addTo(bag)

        findViewById<Button>(R.id.btnFinGo).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            this.onClickListener?.onButtonGoClick(etape)
        }.addTo(bag)

        findViewById<Button>(R.id.btnCMR).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            this.onClickListener?.onButtonCMRClick(etape)
        }.addTo(bag)

        findViewById<Button>(R.id.btnReserve).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            this.onClickListener?.onButtonReserveClick(etape)
        }.addTo(bag)

        findViewById<Button>(R.id.btnPoid).clicks().throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            this.onClickListener?.onButtonPoidClick(etape)
        }.addTo(bag)
    }

    fun bindData(etape: Etape, lastTaskCompleted: Boolean) {
        this.etape = etape
        // Dashes become slashes so that dd-MM-yyyy and dd/MM/yyyy values both parse, then the year
        // is shortened to two digits; a null parse result falls back to the current date.
        findViewById<TextView>(R.id.tvDate).text = SimpleDateFormat("dd/MM/yy").format(SimpleDateFormat("dd/MM/yyyy").parse(etape.date.replace("-","/")) ?: Date())

        findViewById<TextView>(R.id.tvAddress).text = etape.getFullAddress()
        findViewById<TextView>(R.id.tvRef).text = "Ref: ${etape.refClient}"
        findViewById<TextView>(R.id.tvPart).text = "Part: ${etape.particularite}"
        // valueOf needs nom to match an EtapeType constant name exactly, otherwise it throws
        // IllegalArgumentException.
        findViewById<TextView>(R.id.tvChargeType).text = EtapeType.valueOf(etape.nom).getName()
        findViewById<TextView>(R.id.tvArriveTime).text = etape.heureArrive ?: "--:--"
        // Shows the actual start time, else the planned time, else a placeholder.
        findViewById<TextView>(R.id.tvTime).text = etape.heureDebut ?: etape.heurePrevuToDisplay() ?: "--:--"
        findViewById<TextView>(R.id.tvFinTime).text = etape.heureFin ?: "--:--"

        val isArrivePenddingOfStep = etape.heureArrive == null || etape.heureArrive.isNullOrEmpty()
        val isDebutPenddingOfStep = etape.heureDebut == null || etape.heureDebut.isNullOrEmpty()
        val isFinPenddingOfStep = !etape.isStateFin()

        // Buttons follow the step's progress: arrival once the previous task is done, the four
        // loading actions once the driver has arrived but not started, and the end button once
        // started and not yet in the end state. For example, heureArrive set and heureDebut empty
        // shows only the four middle buttons. INVISIBLE keeps each hidden button's space in the
        // layout.
        findViewById<Button>(R.id.btnArriveGo).visibility = if (lastTaskCompleted && isArrivePenddingOfStep) View.VISIBLE else View.INVISIBLE
        findViewById<Button>(R.id.btnChargeGo).visibility = if (!isArrivePenddingOfStep && isDebutPenddingOfStep) View.VISIBLE else View.INVISIBLE
        findViewById<Button>(R.id.btnCMR).visibility = if (!isArrivePenddingOfStep && isDebutPenddingOfStep) View.VISIBLE else View.INVISIBLE
        findViewById<Button>(R.id.btnReserve).visibility = if (!isArrivePenddingOfStep && isDebutPenddingOfStep) View.VISIBLE else View.INVISIBLE
        findViewById<Button>(R.id.btnPoid).visibility = if (!isArrivePenddingOfStep && isDebutPenddingOfStep) View.VISIBLE else View.INVISIBLE
        findViewById<Button>(R.id.btnFinGo).visibility = if (isDebutPenddingOfStep || !isFinPenddingOfStep) View.INVISIBLE else View.VISIBLE
    }

    interface OnViewClickListener {
        fun onButtonGoClick(data: Etape)
        fun onButtonCMRClick(data: Etape)
        fun onButtonReserveClick(data: Etape)
        fun onButtonPoidClick(data: Etape)
    }

}
