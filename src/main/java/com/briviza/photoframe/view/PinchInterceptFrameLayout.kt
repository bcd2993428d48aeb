package com.briviza.photoframe.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout

/**
 * A FrameLayout that takes two-finger pinches away from its children and reports each step's
 * scale factor (>1 apart, <1 together); single touches still reach the children.
 */
class PinchInterceptFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var onPinchScale: ((Float) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            onPinchScale?.invoke(detector.scaleFactor)
            return true
        }
    })

    fun setOnPinchScaleListener(listener: ((Float) -> Unit)?) {
        onPinchScale = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (onPinchScale != null && ev.pointerCount >= 2) {
            scaleDetector.onTouchEvent(ev)
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (onPinchScale == null) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        return true
    }
}
