/*
 * Lays out a rounded face with the photo on the left 80% and a ticket column on the right. A
 * sticker and three texts are centered horizontally in that column at given vertical centers. One
 * short horizontal divider is drawn between the sticker and the texts.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

internal class Ticket04Layout(context: Context, attrs: AttributeSet) :
    RoundedTicketLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val photoWidth = (width * 0.800f).roundToInt()
        val ticketWidth = width - photoWidth

        place(R.id.photo_iv, 0, 0, photoWidth, height)
        place(R.id.ticket_panel, photoWidth, 0, ticketWidth, height)
        // The arguments after the id are the center y as a fraction of the height, the width as a
        // fraction of the column, and the height as a fraction of the height.
        placeOnPanel(ticketWidth, height, photoWidth, R.id.photo_sticker_iv, 0.270f, 0.670f, 0.290f)
        placeOnPanel(ticketWidth, height, photoWidth, R.id.ticket_text1, 0.638f, 0.920f, 0.090f)
        placeOnPanel(ticketWidth, height, photoWidth, R.id.ticket_text2, 0.779f, 0.920f, 0.090f)
        placeOnPanel(ticketWidth, height, photoWidth, R.id.ticket_text3, 0.850f, 0.920f, 0.090f)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun placeOnPanel(
        ticketWidth: Int,
        height: Int,
        left: Int,
        id: Int,
        yFraction: Float,
        widthFraction: Float,
        heightFraction: Float,
    ) {
        val width = (ticketWidth * widthFraction).roundToInt()
        val viewHeight = (height * heightFraction).roundToInt()
        // Centers each view in the column. Width 1000 gives photo 800 and column 200, so text1 is
        // 184 wide at x = 800 + 8 = 808. Integer division drops an odd pixel.
        val x = left + (ticketWidth - width) / 2
        val y = (height * yFraction - viewHeight / 2f).roundToInt()
        place(id, x, y, width, viewHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A 900 px width gives a 1 px stroke.
        dividerPaint.strokeWidth = w / 900f
    }

    override fun drawDivider(canvas: Canvas) {
        // The line runs from 88% to 92% of the width, centered in the column that spans 80% to
        // 100%. Its y of 50.7% lies between the sticker's bottom, near 41.5%, and text1's top,
        // near 59.3%.
        val y = height * 0.507f
        canvas.drawLine(width * 0.880f, y, width * 0.920f, y, dividerPaint)
    }
}
