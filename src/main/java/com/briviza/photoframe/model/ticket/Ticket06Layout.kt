/*
 * Lays out a ticket frame with the photo left of a seam and a text panel right of it, then draws
 * two short dividers over the children inside the ticket outline. onMeasure places the photo,
 * panel and five text views from fractions of the measured size, then passes the unchanged specs
 * to the superclass. onSizeChanged scales the divider stroke, and dispatchDraw clips to silhouette
 * before drawing. stubContentLeft is used by both measuring and drawing, so the dividers start at
 * the text block's left edge.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

/**
 * Ticket 06 — perforated ticket with the photo left of the seam.
 *
 * Layout:
 *  - photo_iv     over the photo region left of the seam.
 *  - ticket_panel over the region right of the seam, holding five text lines and two short
 *    divider lines.
 */
class Ticket06Layout(
    context: Context,
    attrs: AttributeSet,
) : PerforatedTicketLayout(context, attrs, 0.75f) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalW = MeasureSpec.getSize(widthMeasureSpec)
        val totalH = MeasureSpec.getSize(heightMeasureSpec)
        val seam = seamX(totalW)

        // The photo spans 0 until seam and the panel spans seam to totalW, so the two sit side by
        // side.
        place(R.id.photo_iv, 0, 0, seam, totalH)
        place(R.id.ticket_panel, seam, 0, totalW - seam, totalH)

        val panelW = totalW - seam
        // text block inside the ticket panel, starting 24% into it and 64% of its width
        val blockLeft = stubContentLeft(totalW)
        // Example: if the seam lands at 600 in a 1000-wide view, panelW is 400, the block starts
        // at 696 and is 256 wide.
        val blockWidth = (panelW * 0.64f).roundToInt()
        // At totalH 1000, text1 is 130 tall with its top at 105, so it spans 105 to 235.
        placeText(totalH, this, blockLeft, blockWidth, R.id.ticket_text1,
            centerFrac = 0.170f, heightFrac = 0.13f)
        placeText(totalH, this, blockLeft, blockWidth, R.id.ticket_text2,
            centerFrac = 0.384f, heightFrac = 0.10f)
        placeText(totalH, this, blockLeft, blockWidth, R.id.ticket_text3,
            centerFrac = 0.586f, heightFrac = 0.265f)
        placeText(totalH, this, blockLeft, blockWidth, R.id.ticket_text4,
            centerFrac = 0.825f, heightFrac = 0.046f)
        placeText(totalH, this, blockLeft, blockWidth, R.id.ticket_text5,
            centerFrac = 0.865f, heightFrac = 0.046f)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun stubContentLeft(totalW: Int): Int {
        val seam = seamX(totalW)
        return seam + ((totalW - seam) * 0.24f).roundToInt()
    }

    override var dividerColor: Int
        get() = dividerPaint.color
        set(value) { dividerPaint.color = value; invalidate() }

    private val dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The stroke scales with width, so 1800 px gives 2 px. Until the first size change the
        // paint keeps its default width of 0, a hairline.
        dividerPaint.strokeWidth = (w / 900f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val ticket = silhouette
        val save = canvas.save()
        // Clipping to the ticket outline hides anything outside it. Because restoreToCount runs in
        // finally, the clip is removed even if drawing throws.
        canvas.clipPath(ticket)
        try {
            // The dividers are drawn after the children, so they appear on top.
            super.dispatchDraw(canvas)
            val panelW = canvas.width - seamX(canvas.width)
            // At height 1000 the lines sit at 272 and 727. The first falls between text1 (105–235)
            // and text2 (334–434), the second between text3 (454–719) and text4 (from 802).
            val y1 = (canvas.height * 0.272f)
            val y2 = (canvas.height * 0.727f)
            val sx = stubContentLeft(canvas.width).toFloat()
            // Each line is 17% of the panel wide, roughly a quarter of the 64% text block.
            val ex = sx + panelW * 0.17f
            canvas.drawLine(sx, y1, ex, y1, dividerPaint)
            canvas.drawLine(sx, y2, ex, y2, dividerPaint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    companion object {
        private fun placeText(parentHeight: Int, layout: Ticket06Layout, left: Int,
                              width: Int, viewId: Int, centerFrac: Float,
                              heightFrac: Float) {
            // The height is rounded first and the top comes from the unrounded centre, so the view
            // stays centred on centerFrac to within a pixel.
            val h = (parentHeight * heightFrac).roundToInt()
            val top = (parentHeight * centerFrac - h / 2f).roundToInt()
            layout.place(viewId, left, top, width, h)
        }
    }
}
