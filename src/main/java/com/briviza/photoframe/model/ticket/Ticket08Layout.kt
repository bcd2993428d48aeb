/*
 * Lays out a ticket frame with the photo left of a seam and, right of it, a panel holding a
 * sticker and four text views. It draws one short centred divider above the last text. onMeasure
 * positions each child from fractions of the measured size, then calls the superclass with the
 * original specs. onSizeChanged sets the stroke from the width, and dispatchDraw clips to
 * silhouette around drawing the children and the divider.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

/**
 * Ticket 08 — perforated ticket with a sticker on the panel.
 *
 * Layout:
 *  - photo_iv        the photo left of the seam.
 *  - ticket_panel   panel right of the seam with the sticker, four text lines and one
 *                   divider line.
 */
class Ticket08Layout(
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

        // sticker 77% of panel width, 20% of total height, centred horizontally at 22% height
        val stickerW = (panelW * 0.770f).roundToInt()
        // At totalH 1000 the sticker is 200 tall, its top at 220 - 100 = 120, spanning 120–320.
        val stickerH = (totalH * 0.200f).roundToInt()
        // Integer division halves the leftover, dropping any odd pixel to the right side.
        val stickerLeft = seam + (panelW - stickerW) / 2
        val stickerTop = (totalH * 0.220f - stickerH / 2f).roundToInt()
        place(R.id.photo_sticker_iv, stickerLeft, stickerTop, stickerW, stickerH)

        // text lines, 86% of the panel width, centred horizontally
        val plateW = (panelW * 0.86f).roundToInt()
        // Example: panelW 400 gives plateW 344, starting 28 px past the seam.
        val plateL = seam + (panelW - plateW) / 2
        placeText(totalH, this, plateL, plateW, R.id.ticket_text1, 0.402f, 0.090f)
        placeText(totalH, this, plateL, plateW, R.id.ticket_text2, 0.613f, 0.125f)
        placeText(totalH, this, plateL, plateW, R.id.ticket_text3, 0.701f, 0.100f)
        // At totalH 1000, text3 spans 651–751 and text4 spans 829–899, leaving the gap where the
        // divider is drawn.
        placeText(totalH, this, plateL, plateW, R.id.ticket_text4, 0.864f, 0.070f)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override var dividerColor: Int
        get() = dividerPaint.color
        set(value) { dividerPaint.color = value; invalidate() }

    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // At 1000 px wide the stroke is 1 px. Until the first size change the default width of 0
        // applies.
        dividerPaint.strokeWidth = (w / 1000f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val ticket = silhouette
        val save = canvas.save()
        // The clip limits drawing to the ticket outline, and restoreToCount in finally undoes it
        // even on an exception.
        canvas.clipPath(ticket)
        try {
            super.dispatchDraw(canvas)
            val seam = seamX(canvas.width)
            val panelW = canvas.width - seam
            // At height 1000 this is y 783, between text3's bottom (751) and text4's top (829).
            val y = (canvas.height * 0.783f)
            // The line spans the middle 20% of the panel, from 40% to 60%.
            val sx = seam + panelW * 0.40f
            val ex = seam + panelW * 0.60f
            canvas.drawLine(sx, y, ex, y, dividerPaint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    companion object {
        private fun placeText(parentHeight: Int, layout: Ticket08Layout, left: Int,
                              width: Int, viewId: Int, centerFrac: Float,
                              heightFrac: Float) {
            // Example: parentHeight 1000 with fractions 0.613/0.125 gives h 125 and top
            // round(550.5) = 551.
            val h = (parentHeight * heightFrac).roundToInt()
            val top = (parentHeight * centerFrac - h / 2f).roundToInt()
            layout.place(viewId, left, top, width, h)
        }
    }
}
