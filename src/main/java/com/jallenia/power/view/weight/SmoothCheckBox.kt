/*
 * Keeps one checked flag, and only setChecked changes it. Each real change first redraws the view
 * and then notifies the single listener. onDraw paints from that flag alone.
 */
package com.jallenia.power.view.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A round check box: a tap toggles it, and the listener hears each change (and onChecked when it
 * becomes checked). Checked shows a filled green circle, unchecked a grey ring.
 */
class SmoothCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnCheckedChangeListener {
        fun onChecked()
        fun onCheckedChanged(checkBox: SmoothCheckBox?, isCheck: Boolean)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnCheckedChangeListener? = null

    var isChecked = false
        private set

    init {
        // A tap flips the state through setChecked, so taps and calls from code notify the
        // listener the same way.
        setOnClickListener { setChecked(!isChecked, true) }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    /** [animate] asks for the animated change; the change is drawn at once either way. */
    fun setChecked(checked: Boolean, animate: Boolean) {
        // Setting the current value does nothing: no redraw and no callback. The listener
        // therefore hears only real changes.
        if (checked == isChecked) return
        isChecked = checked
        invalidate()
        listener?.onCheckedChanged(this, checked)
        // onChecked runs after onCheckedChanged, and only on a change to checked.
        if (checked) listener?.onChecked()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width, height) / 2f
        paint.color = if (isChecked) Color.parseColor("#00C158") else Color.parseColor("#BDBDBD")
        paint.style = if (isChecked) Paint.Style.FILL else Paint.Style.STROKE
        // The stroke is a fifth of the radius.
        paint.strokeWidth = radius / 5
        // The drawn radius shrinks by the stroke so the ring stays inside the view. For example, a
        // 100 px view gives radius 50, stroke 10 and a drawn radius of 40.
        canvas.drawCircle(width / 2f, height / 2f, radius - paint.strokeWidth, paint)
    }
}
