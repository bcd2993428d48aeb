package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

/**
 * Ticket stub layout.
 *
 * The photo sits left of the seam and the stub right of it. The stub holds three text lines
 * and a sticker, all horizontally centred, plus one dashed line across the stub.
 *
 * View hierarchy:
 *  - photo_iv left of the seam.
 *  - ticket_panel over the stub.
 *  - text1/text2/photo_sticker_iv/text3 stacked in the stub.
 */
class TicketStubLayout(
    context: Context,
    attrs: AttributeSet,
) : PerforatedTicketLayout(context, attrs, 0.75f) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val totalW = MeasureSpec.getSize(widthMeasureSpec)
        val totalH = MeasureSpec.getSize(heightMeasureSpec)
        val seam = seamX(totalW)

        place(R.id.photo_iv, 0, 0, seam, totalH)

        // ticket panel covers the stub region.
        place(R.id.ticket_panel, seam, 0, totalW - seam, totalH)

        // texts and sticker, horizontally centred in the stub.
        placeOnStub(totalW, seam, totalH, this, R.id.ticket_text1, 0.260f, 0.90f, 0.18f)
        placeOnStub(totalW, seam, totalH, this, R.id.ticket_text2, 0.420f, 0.90f, 0.14f)
        // The sticker is narrower than the text lines: 62% of the stub width, against 90%.
        placeOnStub(totalW, seam, totalH, this, R.id.photo_sticker_iv, 0.790f, 0.620f, 0.08f)
        placeOnStub(totalW, seam, totalH, this, R.id.ticket_text3, 0.900f, 0.90f, 0.12f)

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override var dividerColor: Int
        get() = linePaint.color
        set(value) { linePaint.color = value; invalidate() }

    // ---- Divider rendering: one dashed line across the stub region --------------------------

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // This colour is used until dividerColor is set.
        color = 0xFF121212.toInt()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With w 1040 this gives 4 px dashes with 4 px gaps and a stroke of about 1.44 px.
        val dash = w / 260f
        // Skipped when the width is zero, so no zero-length dash pattern is built; any earlier
        // effect stays.
        if (dash > 0) linePaint.pathEffect = DashPathEffect(floatArrayOf(dash, dash), 0f)
        linePaint.strokeWidth = (w / 720f)
    }

    override fun dispatchDraw(canvas: Canvas) {
        val ticket = silhouette
        val save = canvas.save()
        // Clip before drawing so children and the dashed line stay inside the silhouette; finally
        // restores even if a child throws.
        canvas.clipPath(ticket)
        try {
            super.dispatchDraw(canvas)
            val seam = seamX(canvas.width)
            // The line runs from the seam to the right edge, between text2 (bottom 0.49) and the
            // sticker (top 0.75).
            val y = (canvas.height * 0.670f)
            canvas.drawLine(seam.toFloat(), y, canvas.width.toFloat(), y, linePaint)
        } finally {
            canvas.restoreToCount(save)
        }
    }

    companion object {
        /** Places [viewId] horizontally centred within the stub and vertically centred at
         *  [centerFrac] of the height, with width [widthFrac] of the stub width and height
         *  [heightFrac] of the total height. */
        private fun placeOnStub(totalW: Int, seam: Int, totalH: Int, layout: TicketStubLayout,
                                viewId: Int, centerFrac: Float, widthFrac: Float,
                                heightFrac: Float) {
            val stubW = totalW - seam
            val w = (stubW * widthFrac).roundToInt()
            val h = (totalH * heightFrac).roundToInt()
            // E.g. stub 400 and widthFrac 0.62 give w 248 and left seam + 76; height uses the
            // total height, not the stub.
            val left = seam + (stubW - w) / 2
            val top = (totalH * centerFrac - h / 2f).roundToInt()
            layout.place(viewId, left, top, w, h)
        }
    }
}
