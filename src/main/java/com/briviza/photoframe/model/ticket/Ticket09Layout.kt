/*
 * Lays out a ticket frame with the photo left of a seam and four text views in the panel right of
 * it. Below the first text it draws a divider made of two segments around a small dot. onMeasure
 * places each child from fractions of the measured size before calling the superclass.
 * onSizeChanged sets the stroke width, and dispatchDraw clips to silhouette and draws the divider
 * after the children. The divider starts at the same 13% offset as the text block.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

/**
 * Ticket 09 — perforated ticket with a text block and a dotted divider.
 *
 * Layout:
 *  - photo_iv        : the photo left of the seam.
 *  - ticket_panel: panel right of the seam.
 *  - text fields   in the panel, with a divider line broken by a small circle.
 */
class Ticket09Layout(
    context: Context,
    attrs: AttributeSet,
) : PerforatedTicketLayout(context, attrs, 0.75f) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalW = MeasureSpec.getSize(widthMeasureSpec)
        val totalH = MeasureSpec.getSize(heightMeasureSpec)
        val seam = seamX(totalW)
        val panelW = totalW - seam

        place(R.id.photo_iv, 0, 0, seam, totalH)
        place(R.id.ticket_panel, seam, 0, panelW, totalH)

        // text block starting 13% into the panel, 79% of its width
        val textL = seam + (panelW * 0.13f).roundToInt()
        // The block runs from 13% to 92% of the panel. With panelW 400, textL is seam + 52 and
        // textW is 316.
        val textW = (panelW * 0.79f).roundToInt()
        // At totalH 1000, text1 spans 225–415 and text2 spans 518–603.
        placeText(totalH, this, textL, textW, R.id.ticket_text1, 0.320f, 0.190f)
        placeText(totalH, this, textL, textW, R.id.ticket_text2, 0.560f, 0.085f)
        placeText(totalH, this, textL, textW, R.id.ticket_text3, 0.672f, 0.055f)
        placeText(totalH, this, textL, textW, R.id.ticket_text4, 0.732f, 0.055f)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override var dividerColor: Int
        get() = dividerPaint.color
        set(value) { dividerPaint.color = value; invalidate() }

    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // At 900 px wide the stroke is 1 px. Before any size change the paint's default width of 0
        // applies.
        dividerPaint.strokeWidth = (w / 900f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val ticket = silhouette
        val save = canvas.save()
        // Clipping keeps the children and the divider inside the outline. The finally block
        // restores the canvas even if drawing throws.
        canvas.clipPath(ticket)
        try {
            super.dispatchDraw(canvas)
            val seam = seamX(canvas.width)
            val panelW = canvas.width - seam
            // At height 1000 the divider sits at 440, between text1's bottom (415) and text2's top
            // (518).
            val y = (canvas.height * 0.440f)
            val sx = seam.toFloat() + panelW * 0.13f
            val ex = seam.toFloat() + panelW * 0.33f
            canvas.drawLine(sx, y, ex, y, dividerPaint)
            // small circle stop on the divider
            val cx = seam.toFloat() + panelW * 0.40f
            val cy = y
            // The radius is 1.4% of the panel, so 5.6 px at panelW 400. The dot covers 38.6%–41.4%
            // of the panel. With the paint's default FILL style it is drawn solid, leaving gaps to
            // the segments at 33% and 47%.
            canvas.drawCircle(cx, cy, panelW * 0.014f, dividerPaint)
            // The right segment mirrors the left about the dot's 40% centre: each is 20% long and
            // ends 7% from the centre.
            val sx2 = seam.toFloat() + panelW * 0.47f
            val ex2 = seam.toFloat() + panelW * 0.67f
            canvas.drawLine(sx2, y, ex2, y, dividerPaint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    companion object {
        private fun placeText(parentHeight: Int, layout: Ticket09Layout, left: Int,
                              width: Int, viewId: Int, centerFrac: Float,
                              heightFrac: Float) {
            // Example: parentHeight 1000 with fractions 0.560/0.085 gives h 85 and top
            // round(517.5) = 518.
            val h = (parentHeight * heightFrac).roundToInt()
            val top = (parentHeight * centerFrac - h / 2f).roundToInt()
            layout.place(viewId, left, top, width, h)
        }
    }
}
