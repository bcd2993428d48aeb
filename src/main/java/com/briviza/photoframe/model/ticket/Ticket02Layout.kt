/*
 * Lays out a rounded face with the photo on the top three quarters and a ticket strip below. Each
 * child's rectangle is computed from fractions of the measured spec sizes and passed to place, so
 * positions scale with the view. One short vertical divider is drawn on the strip.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

internal class Ticket02Layout(context: Context, attrs: AttributeSet) :
    RoundedTicketLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The photo takes 75%, rounded, and the strip gets the remainder, so the two sum to the
        // height. A height of 400 gives 300 and 100.
        val photoHeight = (height * 0.75f).roundToInt()
        val ticketHeight = height - photoHeight

        place(R.id.photo_iv, 0, 0, width, photoHeight)
        place(R.id.ticket_panel, 0, photoHeight, width, ticketHeight)

        // The arguments after the id are x, y, width and height. x and width are fractions of the
        // full width; y and height are fractions of the strip height.
        placeOnStrip(width, photoHeight, ticketHeight, R.id.ticket_text1, 0.040f, 0.140f, 0.135f, 0.720f)
        placeOnStrip(width, photoHeight, ticketHeight, R.id.ticket_text2, 0.205f, 0.100f, 0.310f, 0.800f)
        placeOnStrip(width, photoHeight, ticketHeight, R.id.ticket_text3, 0.610f, 0.170f, 0.205f, 0.720f)
        placeOnStrip(width, photoHeight, ticketHeight, R.id.photo_sticker_iv, 0.833f, 0.150f, 0.127f, 0.510f)
        placeOnStrip(width, photoHeight, ticketHeight, R.id.ticket_text4, 0.823f, 0.690f, 0.147f, 0.220f)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun placeOnStrip(
        width: Int,
        top: Int,
        ticketHeight: Int,
        id: Int,
        xFraction: Float,
        yFraction: Float,
        widthFraction: Float,
        heightFraction: Float,
    ) {
        // For example, with width 1000, strip top 300 and strip height 100, text1 gets left 40,
        // top 314, width 135 and height 72.
        place(
            id = id,
            left = (width * xFraction).roundToInt(),
            top = top + (ticketHeight * yFraction).roundToInt(),
            width = (width * widthFraction).roundToInt(),
            height = (ticketHeight * heightFraction).roundToInt(),
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke scales with width, so an 800 px view gets a 1 px line.
        dividerPaint.strokeWidth = w / 800f
    }

    override fun drawDivider(canvas: Canvas) {
        // The x position is 18.6% of the width. The line runs from 83.1% to 91.9% of the height,
        // which is inside the strip that starts at 75%.
        val x = width * 0.186f
        canvas.drawLine(x, height * 0.831f, x, height * 0.919f, dividerPaint)
    }
}
