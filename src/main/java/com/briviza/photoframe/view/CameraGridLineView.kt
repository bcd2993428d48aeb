/*
 * Draws a rule-of-thirds overlay, with two vertical and two horizontal lines that split the view
 * into a 3x3 grid in translucent white. Setting showGuideline controls both the view's visibility
 * and whether anything is drawn, and onDraw returns early while the grid is off or the view has
 * not been measured.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class CameraGridLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 1.5f
        // Alpha 140 out of 255 keeps the lines partly see-through over the preview.
        alpha = 140
        style = Paint.Style.STROKE
    }

    /**
     * The setter keeps visibility in step with the flag: false makes the view GONE, so it takes no
     * layout space, and invalidate requests a redraw.
     */
    var showGuideline = false
        set(value) {
            field = value
            visibility = if (value) VISIBLE else GONE
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A zero width or height means layout has not happened yet, so there is nothing to divide.
        if (!showGuideline || width == 0 || height == 0) return

        val w = width.toFloat()
        val h = height.toFloat()

        // For example, a width of 900 puts the vertical lines at x=300 and x=600.
        val oneThirdW = w / 3f
        val oneThirdH = h / 3f

        // 垂直两条线
        canvas.drawLine(oneThirdW, 0f, oneThirdW, h, paint)
        canvas.drawLine(oneThirdW * 2f, 0f, oneThirdW * 2f, h, paint)

        // 水平两条线
        canvas.drawLine(0f, oneThirdH, w, oneThirdH, paint)
        canvas.drawLine(0f, oneThirdH * 2f, w, oneThirdH * 2f, paint)
    }
}
