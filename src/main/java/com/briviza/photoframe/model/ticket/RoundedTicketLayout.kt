/*
 * Gives ticket faces a single rounded-rectangle outline over the whole view and clips both the
 * children and a subclass-drawn divider to it. dividerColor is stored directly in dividerPaint.
 * Subclasses set the stroke width and draw the line in drawDivider, which runs after the children
 * so the line sits on top of them.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet

/** A full-bleed ticket face with rounded silhouette and optional divider. */
abstract class RoundedTicketLayout(
    context: Context,
    attrs: AttributeSet,
) : TicketFaceLayout(context, attrs) {

    /**
     * This property has no backing field because the color lives in dividerPaint. invalidate()
     * makes the next draw pick up the new color.
     */
    override var dividerColor: Int
        get() = dividerPaint.color
        set(value) {
            dividerPaint.color = value
            invalidate()
        }

    /**
     * The setter rebuilds the outline before invalidating, so the next draw uses the new radius.
     */
    override var cornerRadius: Float = 0f
        set(value) {
            field = value
            updateSilhouette()
            invalidate()
        }

    protected val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val silhouette = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSilhouette()
    }

    private fun updateSilhouette() {
        // Caps the radius at half the height. A radius of 80 on a 100 px view becomes 50.
        val radius = cornerRadius.coerceAtMost(height / 2f)
        silhouette.rewind()
        silhouette.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, Path.Direction.CW)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Saving before the clip and restoring in finally removes the clip even if a child draw or
        // the divider draw throws.
        val clipSave = canvas.save()
        canvas.clipPath(silhouette)
        try {
            super.dispatchDraw(canvas)
            drawDivider(canvas)
        } finally {
            canvas.restoreToCount(clipSave)
        }
    }

    /**
     * Runs inside the clip after the children are drawn, using this view's pixel coordinates.
     */
    protected abstract fun drawDivider(canvas: Canvas)
}
