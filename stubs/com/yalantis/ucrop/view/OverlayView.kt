// Stand-in for uCrop's OverlayView (com.yalantis.ucrop.view.OverlayView): the crop window, the
// largest rectangle of the target aspect ratio (width / height) that fits in the view less a
// margin, centred; the area outside it is dimmed and the window outlined. Touches pass through to
// the image below.
package com.yalantis.ucrop.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class OverlayView(context: Context) : View(context) {

    private var targetAspectRatio = 0f
    private val cropViewRect = RectF()
    private val margin = 16 * resources.displayMetrics.density
    private val dimPaint = Paint().apply { color = Color.parseColor("#8C000000") }
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }

    internal var cropRectListener: ((RectF) -> Unit)? = null

    /** ratio = width / height; 0 or less uses the view's own ratio. */
    fun setTargetAspectRatio(ratio: Float) {
        targetAspectRatio = ratio
        if (width > 0 && height > 0) setupCropBounds()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setupCropBounds()
    }

    private fun setupCropBounds() {
        val availW = width - 2 * margin
        val availH = height - 2 * margin
        if (availW <= 0 || availH <= 0) return
        val ratio = if (targetAspectRatio > 0) targetAspectRatio else availW / availH
        var w = availW
        var h = availW / ratio
        if (h > availH) {
            h = availH
            w = availH * ratio
        }
        val left = (width - w) / 2
        val top = (height - h) / 2
        cropViewRect.set(left, top, left + w, top + h)
        cropRectListener?.invoke(RectF(cropViewRect))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (cropViewRect.isEmpty) return
        val w = width.toFloat()
        val h = height.toFloat()
        canvas.drawRect(0f, 0f, w, cropViewRect.top, dimPaint)
        canvas.drawRect(0f, cropViewRect.bottom, w, h, dimPaint)
        canvas.drawRect(0f, cropViewRect.top, cropViewRect.left, cropViewRect.bottom, dimPaint)
        canvas.drawRect(cropViewRect.right, cropViewRect.top, w, cropViewRect.bottom, dimPaint)
        canvas.drawRect(cropViewRect, framePaint)
    }
}
