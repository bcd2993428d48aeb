/*
 * Lays out a ticket frame with the photo left of a seam and, in the panel right of it, a sticker
 * above three text views. It then draws two centred dividers between the texts. onMeasure computes
 * every rectangle from fractions of the measured width and height before calling the superclass.
 * onSizeChanged scales the stroke, and dispatchDraw clips to silhouette, draws the children, then
 * the lines. The divider heights are chosen to fall in the gaps between the text rectangles.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

/**
 * Ticket 07 — perforated ticket with a sticker on the panel.
 *
 * Layout:
 *  - photo_iv        : the photo left of the seam.
 *  - ticket_panel    : panel right of the seam with the sticker, three text lines and two
 *                      divider lines.
 */
class Ticket07Layout(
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

        // sticker centred horizontally in the panel, vertically at 22% of the height
        val stickerW = (panelW * 0.74f).roundToInt()
        val stickerH = (totalH * 0.230f).roundToInt()
        // Integer division truncates, so an odd leftover width puts the extra pixel on the right.
        val stickerLeft = seam + (panelW - stickerW) / 2
        // At totalH 1000 the sticker is 230 tall with its top at round(220 - 115) = 105, spanning
        // 105–335.
        val stickerTop = (totalH * 0.220f - stickerH / 2f).roundToInt()
        place(R.id.photo_sticker_iv, stickerLeft, stickerTop, stickerW, stickerH)

        // text block, 86% of the panel width, centred horizontally
        val blockW = (panelW * 0.86f).roundToInt()
        // Example: with panelW 400, blockW is 344 and blockL is seam + 28.
        val blockL = seam + (panelW - blockW) / 2
        // At totalH 1000 these span 347–447, 501–791 and 849–919.
        placeText(totalH, this, blockL, blockW, R.id.ticket_text1, 0.397f, 0.100f)
        placeText(totalH, this, blockL, blockW, R.id.ticket_text2, 0.646f, 0.290f)
        placeText(totalH, this, blockL, blockW, R.id.ticket_text3, 0.884f, 0.070f)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override var dividerColor: Int
        get() = dividerPaint.color
        set(value) { dividerPaint.color = value; invalidate() }

    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // At 1100 px wide the stroke is 1 px. Before the first size change the paint's default
        // width of 0 is used.
        dividerPaint.strokeWidth = (w / 1100f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val ticket = silhouette
        val save = canvas.save()
        // Children and lines are clipped to the outline. The finally block restores the canvas
        // even if drawing fails.
        canvas.clipPath(ticket)
        try {
            super.dispatchDraw(canvas)
            val seam = seamX(canvas.width)
            val panelW = canvas.width - seam
            // At height 1000 the lines sit at 491 and 809, in the gaps between text1 and text2 and
            // between text2 and text3.
            val y1 = (canvas.height * 0.491f)
            val y2 = (canvas.height * 0.809f)
            // The line runs from 28% to 72% of the panel, symmetric about the panel centre.
            val sx = seam + panelW * 0.28f
            val ex = seam + panelW * 0.72f
            canvas.drawLine(sx, y1, ex, y1, dividerPaint)
            canvas.drawLine(sx, y2, ex, y2, dividerPaint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    companion object {
        private fun placeText(parentHeight: Int, layout: Ticket07Layout, left: Int,
                              width: Int, viewId: Int, centerFrac: Float,
                              heightFrac: Float) {
            // Example: parentHeight 1000 with fractions 0.884/0.070 gives h 70 and top 849.
            val h = (parentHeight * heightFrac).roundToInt()
            val top = (parentHeight * centerFrac - h / 2f).roundToInt()
            layout.place(viewId, left, top, width, h)
        }
    }
}
