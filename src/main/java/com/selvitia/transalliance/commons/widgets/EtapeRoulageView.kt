/*
 * Fills a simpler step card with the step's type name and start time and a single Go button. Taps
 * pass through a 1000 ms throttle and report the saved step to the listener. bindData must run
 * first because the handler reads the lateinit etape. The subscription lives in bag, which is
 * cleared on detach.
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
import com.selvitia.transalliance.commons.getName

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.swagger.client.model.Etape

import java.util.concurrent.TimeUnit

class EtapeRoulageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private var onClickListener: OnViewClickListener? = null
    interface OnViewClickListener {
        fun onButtonGoClick(data : Etape)
    }

    var bag = CompositeDisposable()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this clear, initListener must run again for the button to respond.
        bag.clear()
    }

    private lateinit var etape : Etape

    fun initListener(onClickListener: OnViewClickListener) {
        this.onClickListener = onClickListener

        findViewById<Button>(R.id.btnGo).clicks()
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                // A tap before bindData throws UninitializedPropertyAccessException because etape
                // is unset.
                this.onClickListener?.onButtonGoClick(etape)
            }.addTo(bag)

    }

    fun bindData(etape: Etape, lastTaskCompleted: Boolean) {
       this.etape = etape
        // Throws IllegalArgumentException when nom does not match an EtapeType constant name.
        findViewById<TextView>(R.id.tvType).text = EtapeType.valueOf(etape.nom).getName()
        findViewById<TextView>(R.id.tvTime).text = etape.heureDebut ?: "--:--"


        // An empty start time counts as unset here, although the line above shows it blank.
        val timeNotSet = etape.heureDebut.isNullOrEmpty()

        // The button shows only when the previous task is completed and no start time is recorded,
        // so it hides once heureDebut is set.
        findViewById<Button>(R.id.btnGo).visibility = if (lastTaskCompleted && timeNotSet) VISIBLE else INVISIBLE
    }
}
