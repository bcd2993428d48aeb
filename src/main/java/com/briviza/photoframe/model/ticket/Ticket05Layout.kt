/*
 * Lays out a rounded face where the ticket panel fills the view and the photo is a full-width band
 * inset 15% from the top and bottom. The sticker and texts sit in the top and bottom margins, and
 * a divider is drawn between the two bottom texts.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.briviza.photoframe.R
import kotlin.math.roundToInt

internal class Ticket05Layout(context: Context, attrs: AttributeSet) :
    RoundedTicketLayout(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val inset = (height * 0.150f).roundToInt()

        place(R.id.ticket_panel, 0, 0, width, height)
        // The photo band is height − 2 × inset tall. A height of 400 gives an inset of 60 and a
        // 280 px band starting at y 60.
        place(R.id.photo_iv, 0, inset, width, height - 2 * inset)
        // The arguments after the id are left x and width as fractions of the width, then center y
        // and height as fractions of the height.
        placeContent(height, width, R.id.photo_sticker_iv, 0.058f, 0.083f, 0.218f, 0.110f)
        placeContent(height, width, R.id.ticket_text1, 0.832f, 0.059f, 0.120f, 0.048f)
        placeContent(height, width, R.id.ticket_text2, 0.832f, 0.106f, 0.120f, 0.048f)
        placeContent(height, width, R.id.ticket_text3, 0.058f, 0.925f, 0.320f, 0.105f)
        placeContent(height, width, R.id.ticket_text4, 0.622f, 0.925f, 0.312f, 0.105f)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun placeContent(
        height: Int,
        width: Int,
        id: Int,
        xFraction: Float,
        yFraction: Float,
        widthFraction: Float,
        heightFraction: Float,
    ) {
        // With height 400, text1's 0.048 gives viewHeight 19, and its top is 23.6 − 9.5, which
        // rounds to 14.
        val viewHeight = (height * heightFraction).roundToInt()
        place(
            id = id,
            left = (width * xFraction).roundToInt(),
            top = (height * yFraction - viewHeight / 2f).roundToInt(),
            width = (width * widthFraction).roundToInt(),
            height = viewHeight,
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A 900 px width gives a 1 px stroke.
        dividerPaint.strokeWidth = w / 900f
    }

    override fun drawDivider(canvas: Canvas) {
        // The line runs from 40% to 60% of the width at the bottom texts' center line. That places
        // it in the gap between text3, which ends near 37.8%, and text4, which starts at 62.2%.
        val y = height * 0.925f
        canvas.drawLine(width * 0.400f, y, width * 0.600f, y, dividerPaint)
    }
}
