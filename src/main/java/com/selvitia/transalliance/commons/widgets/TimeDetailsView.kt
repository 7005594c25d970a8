/*
 * Draws a 24-hour dial with hour labels around the outside and three concentric rings that hold
 * arcs for the periods passed to bindData. bindData sorts each Horaires entry by its activity into
 * one of three TimeData lists and converts its start and end to fractional hours. It then reports
 * per-activity totals through the callback and calls invalidate. On its first call, onDraw builds
 * the geometry and paints. It then paints the background band, two divider circles, the labels and
 * each list's arcs on its own ring. Hour 0 sits at the bottom and hours advance clockwise, for
 * both labels and arcs.
 */
package com.selvitia.transalliance.commons.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.selvitia.transalliance.R
import com.selvitia.transalliance.commons.HorairesType
import com.selvitia.transalliance.ui.horairesresume.HorairesCallback

import io.swagger.client.model.Horaires

import org.threeten.bp.OffsetDateTime

import kotlin.math.cos
import kotlin.math.sin

class TimeDetailsView : View {

    /**
     * The shorter constructors pass a null attribute set and a zero default style down to the
     * three-argument one.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    private lateinit var clockTimePaint: Paint
    private lateinit var circleBackgroundPaint: Paint
    private lateinit var workingTimePaint: Paint
    private lateinit var restTimePaint: Paint
    private lateinit var availableTimePaint: Paint
    private lateinit var dividerBackgroundPaint: Paint

    private var cx = 0f
    private var cy = 0f
    private var timeRadius = 0f

    private var maxRadius = 0f
    private var minRadius = 0f
    private var backgroundRadius = 0f
    private var workingRadius = 0f
    private var restRadius = 0f
    private var availableRadius = 0f

    private var backgroundStrokeWidth = 0f
    private var timeStrokeWidth = 0f

    private var isInit = false

    /**
     * One label per hour of the day, drawn as "00" to "23".
     */
    private var mClockHours = intArrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23)

    var mWorkHours: ArrayList<TimeData> = arrayListOf()
    var mRestHours: ArrayList<TimeData> = arrayListOf()
    var mAvailableHours = arrayListOf<TimeData>()

    /**
     * Android measures arc angles clockwise from the positive x axis, so 90 degrees puts hour 0 at
     * the bottom of the dial.
     */
    private val baseAngle = 90f


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Sizes depend on width and height, which are only known after layout, so they are set on
        // the first draw and kept for later ones.
        if (!isInit) {
            cx = width / 2f
            cy = height / 2f
            // For a smaller side of 400 px, labels sit at radius 184. The band runs from 100 to
            // 160, with stroke 60 centred at 130. The three rings have stroke 20 and are centred
            // at 150, 130 and 110.
            timeRadius = 0.92f * (width.coerceAtMost(height)).toFloat() / 2f
            maxRadius = 0.8f * (width.coerceAtMost(height)).toFloat() / 2f
            minRadius = 0.5f * (width.coerceAtMost(height)).toFloat() / 2f
            backgroundStrokeWidth = maxRadius - minRadius
            timeStrokeWidth = backgroundStrokeWidth / 3
            backgroundRadius = maxRadius - backgroundStrokeWidth / 2
            // Working arcs fill the outer third of the band, rest arcs the middle third and
            // available arcs the inner third.
            workingRadius = maxRadius - timeStrokeWidth / 2
            restRadius = maxRadius - (timeStrokeWidth / 2 + timeStrokeWidth)
            availableRadius = maxRadius - (timeStrokeWidth / 2 + 2 * timeStrokeWidth)

            circleBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.timerCircleBackground)
                style = Paint.Style.STROKE
                strokeWidth = backgroundStrokeWidth
            }

            dividerBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.gray2)
                style = Paint.Style.STROKE
                strokeWidth = 1f
            }

            clockTimePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.timerCircleBackground)
                textSize = resources.getDimension(R.dimen.text_16)
            }

            workingTimePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.timerWorkingColor)
                style = Paint.Style.STROKE
                strokeWidth = timeStrokeWidth
            }

            restTimePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.timerRestColor)
                style = Paint.Style.STROKE
                strokeWidth = timeStrokeWidth
            }

            availableTimePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = ContextCompat.getColor(context, R.color.timerAvailableColor)
                style = Paint.Style.STROKE
                strokeWidth = timeStrokeWidth
            }

            isInit = true
        }


        canvas?.apply {
            drawCircle(cx, cy, backgroundRadius, circleBackgroundPaint)
            // Each divider sits on the boundary between two rings. Rest plus half a stroke is the
            // border between the outer and middle thirds, and available plus half a stroke is the
            // border between the middle and inner thirds.
            drawCircle(cx, cy, restRadius + timeStrokeWidth / 2, dividerBackgroundPaint)
            drawCircle(cx, cy, availableRadius + timeStrokeWidth / 2, dividerBackgroundPaint)

            // The background band and dividers are drawn first so the arcs paint over them.
            drawClockTimes(this, timeRadius)
            drawWorkingTimes(this, workingRadius)
            drawRestTimes(this, restRadius)
            drawAvailableTimes(this, availableRadius)
        }
    }


    private fun drawClockTimes(canvas: Canvas, radius: Float) {
        mClockHours.forEach {
            val textBoundsRect = Rect()
            val time = String.format("%02d", it)
            clockTimePaint.getTextBounds(time, 0, time.length, textBoundsRect)

            // PI / 12 radians per hour, shifted by 6 hours so that 0 sits at the bottom
            val x = ((width / 2) + radius * cos(Math.PI / 12 * (it + 6)) - textBoundsRect.width() / 2).toFloat()
            // drawText treats y as the text baseline, so adding half the text height roughly
            // centres the label vertically on its point of the circle.
            val y = ((height / 2) + radius * sin(Math.PI / 12 * (it + 6)) + textBoundsRect.height() / 2).toFloat()

            // Labels are padded to two digits and centred on the width of that text.
            canvas.drawText(time, x, y, clockTimePaint)
        }
    }

    private fun drawWorkingTimes(canvas: Canvas, radius: Float) {
        // The square is centred on the view with a half-side equal to radius, so the stroke's
        // centre line follows that radius.
        val rectF = RectF(width / 2 - radius, height / 2 - radius, width - (width / 2 - radius), height - (height / 2 - radius))
        mWorkHours.forEach {
            // The pair holds the start angle first and the sweep second, both in degrees.
            val sweepAngle = getStartSweepAngle(it)
            canvas.drawArc(rectF, sweepAngle.first, sweepAngle.second, false, workingTimePaint)
        }
    }

    private fun drawRestTimes(canvas: Canvas, radius: Float) {
        val rectF = RectF(width / 2 - radius, height / 2 - radius, width - (width / 2 - radius), height - (height / 2 - radius))
        mRestHours.forEach {
            val sweepAngle = getStartSweepAngle(it)
            canvas.drawArc(rectF, sweepAngle.first, sweepAngle.second, false, restTimePaint)
        }
    }

    private fun drawAvailableTimes(canvas: Canvas, radius: Float) {
        val rectF = RectF(width / 2 - radius, height / 2 - radius, width - (width / 2 - radius), height - (height / 2 - radius))
        mAvailableHours.forEach {
            val sweepAngle = getStartSweepAngle(it)
            canvas.drawArc(rectF, sweepAngle.first, sweepAngle.second, false, availableTimePaint)
        }
    }

    // 15 degrees per hour, starting from baseAngle
    private fun getStartSweepAngle(data: TimeData): Pair<Float, Float> {
        // For from 8.0 and to 10.5, start is 90 + 120 = 210 and sweep is 247.5 - 210 = 37.5
        // degrees. An entry whose to is smaller than its from gives a negative sweep.
        val start = baseAngle + data.from * 15
        val sweep = baseAngle + data.to * 15 - start
        return Pair(start, sweep)
    }

    private fun convertTime(time: OffsetDateTime): Float {
        // Only the time of day is used, so 08:30:36 becomes 8 + 0.5 + 0.01 = 8.51; the date and
        // offset play no part.
        return time.hour + time.minute.toFloat() / 60 + time.second.toFloat() / 3600
    }

    /**
     * The entries replace the arcs drawn before, and the totals count them.
     */
    fun bindData(value: List<Horaires>, horairesCallback: HorairesCallback) {
        // Durations in fractional hours, summed separately for each activity.
        var repos = 0f
        var conduite = 0f
        var travail = 0f
        mWorkHours.clear()
        mRestHours.clear()
        mAvailableHours.clear()
        value.forEach {
            // An entry whose activity matches none of the three values is neither drawn nor
            // counted. CONDUITE entries go to mWorkHours and the outer ring.
            if (it.activity == HorairesType.CONDUITE.value) {
                mWorkHours.add(TimeData(from = convertTime(it.heureDebut), to = convertTime(it.heureFin)))
                conduite += convertTime(it.heureFin) - convertTime(it.heureDebut)
            }
            if (it.activity == HorairesType.REPOS.value) {
                mRestHours.add(TimeData(from = convertTime(it.heureDebut), to = convertTime(it.heureFin)))
                repos += convertTime(it.heureFin) - convertTime(it.heureDebut)
            }
            // TRAVAIL entries go to mAvailableHours, which is drawn on the inner ring.
            if (it.activity == HorairesType.TRAVAIL.value) {
                mAvailableHours.add(TimeData(from = convertTime(it.heureDebut), to = convertTime(it.heureFin)))
                travail += convertTime(it.heureFin) - convertTime(it.heureDebut)
            }
        }
        // The overall total comes first, then repos, conduite and travail in that order. With an
        // empty list, all four are 0.
        horairesCallback.onCallback(repos + conduite + travail, repos, conduite, travail)
        // Requests a redraw so onDraw paints the new lists.
        invalidate()
    }


    /**
     * from and to are hours of the day as fractions, as produced by convertTime.
     */
    data class TimeData(val from: Float, val to: Float)
}
