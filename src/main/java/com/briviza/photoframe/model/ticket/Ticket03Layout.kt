/*
 * Lays out a perforated face with the photo left of a seam at 83% of the width and seven text rows
 * stacked in the narrow ticket column. It keeps its own dividerPaint and overrides dispatchDraw to
 * clip to the inherited silhouette. Three short horizontal dividers are drawn after the children,
 * under the same clip.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

internal class Ticket03Layout(context: Context, attrs: AttributeSet) :
    PerforatedTicketLayout(context, attrs, photoWidthFraction = 0.83f) {

    /**
     * This property has no backing field because the color lives in dividerPaint. invalidate()
     * redraws with the new color.
     */
    override var dividerColor: Int
        get() = dividerPaint.color
        set(value) {
            dividerPaint.color = value
            invalidate()
        }

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val seamX = seamX(width)
        val ticketWidth = width - seamX
        // The padding is 14% of the ticket column on each side. A width of 1000 gives seam 830,
        // column 170, pad 24 and a text width of 122.
        val pad = (ticketWidth * 0.140f).roundToInt()

        place(R.id.photo_iv, 0, 0, seamX, height)
        place(R.id.ticket_panel, seamX, 0, ticketWidth, height)
        // The last two arguments are the row's center y and its height, both as fractions of the
        // view height.
        placeText(height, seamX, pad, ticketWidth, R.id.ticket_text1, 0.140f, 0.080f)
        placeText(height, seamX, pad, ticketWidth, R.id.ticket_text2, 0.214f, 0.080f)
        placeText(height, seamX, pad, ticketWidth, R.id.ticket_text3, 0.365f, 0.080f)
        placeText(height, seamX, pad, ticketWidth, R.id.ticket_text4, 0.486f, 0.170f)
        placeText(height, seamX, pad, ticketWidth, R.id.ticket_text5, 0.600f, 0.080f)
        placeText(height, seamX, pad, ticketWidth, R.id.ticket_text6, 0.738f, 0.090f)
        placeText(height, seamX, pad, ticketWidth, R.id.ticket_text7, 0.880f, 0.090f)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun placeText(
        height: Int,
        seamX: Int,
        pad: Int,
        ticketWidth: Int,
        id: Int,
        yFraction: Float,
        heightFraction: Float,
    ) {
        val h = (height * heightFraction).roundToInt()
        // The top is the center minus half the height. With height 400, yFraction 0.140 and
        // heightFraction 0.080, h is 32 and top is 56 − 16 = 40.
        val top = (height * yFraction - h / 2f).roundToInt()
        place(id, seamX + pad, top, ticketWidth - 2 * pad, h)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A 1000 px width gives a 1 px stroke.
        dividerPaint.strokeWidth = w / 1_000f
    }

    override fun dispatchDraw(canvas: Canvas) {
        val clipSave = canvas.save()
        canvas.clipPath(silhouette)
        try {
            super.dispatchDraw(canvas)
            val seamX = seamX(canvas.width)
            // Each divider starts 14% into the ticket column, matching the text padding to within
            // rounding, and is 6% of the full width long. Width 1000 gives a line from 853.8 to
            // 913.8.
            val dividerStart = seamX + (canvas.width - seamX) * 0.140f
            val dividerEnd = dividerStart + canvas.width * 0.060f
            // The lines sit at 29.4%, 66.7% and 81.0% of the height, in the gaps between rows. For
            // example, 0.294 falls between text2's band, which ends at 0.254, and text3's band,
            // which starts at 0.325.
            canvas.drawLine(dividerStart, canvas.height * 0.294f, dividerEnd, canvas.height * 0.294f, dividerPaint)
            canvas.drawLine(dividerStart, canvas.height * 0.667f, dividerEnd, canvas.height * 0.667f, dividerPaint)
            canvas.drawLine(dividerStart, canvas.height * 0.810f, dividerEnd, canvas.height * 0.810f, dividerPaint)
        } finally {
            // Restoring in finally removes the clip even if drawing throws.
            canvas.restoreToCount(clipSave)
        }
    }
}
