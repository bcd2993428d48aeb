// Stand-in for the SwitchButton library (com.suke.widget.SwitchButton): an on/off switch drawn as a
// rounded track with a round knob (green and knob right when on); a tap toggles it, and a change
// is reported to the listener.
package com.suke.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class SwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(view: SwitchButton, isChecked: Boolean)
    }

    private var listener: OnCheckedChangeListener? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()

    var isChecked = false
        set(value) {
            if (field == value) return
            field = value
            invalidate()
            listener?.onCheckedChanged(this, value)
        }

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    fun setOnCheckedChangeListener(l: OnCheckedChangeListener?) {
        listener = l
    }

    override fun onDraw(canvas: Canvas) {
        val h = height.toFloat()
        track.set(0f, 0f, width.toFloat(), h)
        paint.color = if (isChecked) Color.parseColor("#51D367") else Color.parseColor("#DDDDDD")
        canvas.drawRoundRect(track, h / 2, h / 2, paint)
        val r = h / 2 - 2 * resources.displayMetrics.density
        paint.color = Color.WHITE
        canvas.drawCircle(if (isChecked) width - h / 2 else h / 2, h / 2, r, paint)
    }
}
