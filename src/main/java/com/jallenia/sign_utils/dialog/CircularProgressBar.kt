/*
 * Stores one clamped progress value and redraws from it. The track is a full circle. The arc
 * starts at the top and sweeps clockwise. The label is centred on both axes.
 */
package com.jallenia.sign_utils.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The withdraw dialog's ring: a grey track with an orange arc for the progress (0..100) and the percent in the middle. */
class CircularProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var progress = 0
    /**
     * The stroke is 10 dp converted to pixels. It also insets the oval so the stroke is not cut
     * off at the view's edges.
     */
    private val stroke = 10f * resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#FFE0E0E0")
    }
    /**
     * Copies the track paint, so the arc keeps the same stroke style and width.
     */
    private val arc = Paint(track).apply {
        color = Color.parseColor("#FFFF5601")
        strokeCap = Paint.Cap.ROUND
    }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF333333")
        textAlign = Paint.Align.CENTER
        textSize = 20f * resources.displayMetrics.scaledDensity
    }
    private val oval = RectF()

    fun setProgress(progress: Int) {
        // Values outside the range are clamped: 150 shows as 100 and -5 shows as 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(oval, 0f, 360f, false, track)
        // -90 degrees is twelve o'clock, and each percent is 3.6 degrees. For example, 25 sweeps
        // 90 degrees, to three o'clock.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, arc)
        // Subtracting half of descent plus ascent moves the baseline so the middle of the text
        // sits on the view's centre.
        canvas.drawText("$progress%", width / 2f, height / 2f - (text.descent() + text.ascent()) / 2, text)
    }
}
