package com.briviza.photoframe.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * A RecyclerView inside a ViewPager2 that decides per move whether the pager may take the gesture.
 */
open class NestRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var initialX: Float = 0.0f
    private var initialY: Float = 0.0f

    // Find the ViewPager2 parent, if it exists
    private val parentViewPager: ViewPager2?
        get() {
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    // Check if the view can scroll in a particular direction
    private fun canViewScroll(target: View?, orientation: Int, delta: Float): Boolean {
        // Converts a finger delta into the scroll direction to test: delta = 30 gives -1. A zero
        // delta gives 0.
        val d = -Math.signum(delta).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> target?.canScrollHorizontally(d) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> target?.canScrollVertically(d) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Walks up the parents on every access.
        if (parentViewPager == null) {
            // No ViewPager2 parent, use default handling
            return super.onInterceptTouchEvent(e)
        }

        val orientation = parentViewPager!!.orientation

        // Check if this RecyclerView can scroll in either direction
        val canSelfScroll = canViewScroll(this, orientation, -1f) || canViewScroll(this, orientation, 1f)

        // With nothing to scroll, the pager keeps its usual behaviour.
        if (!canSelfScroll) {
            // This RecyclerView cannot scroll, let ViewPager2 handle it
            return super.onInterceptTouchEvent(e)
        }

        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Save the initial touch coordinates
                initialX = e.x
                initialY = e.y
                // Disallow parent ViewPager2 from intercepting touch
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - initialX
                val dy = e.y - initialY
                // Compares the pager's orientation. ViewPager2 and RecyclerView use the same value
                // for horizontal.
                val scrollingHorizontally = orientation == RecyclerView.HORIZONTAL

                // Check if scrolling direction matches ViewPager2 orientation
                val isPageScroll = scrollingHorizontally == (Math.abs(dy) > Math.abs(dx))

                if (isPageScroll) {
                    // ViewPager2 should handle this scroll
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Check if this view can scroll in the attempted direction
                    val canScroll = canViewScroll(
                        this,
                        orientation,
                        if (scrollingHorizontally) dx else dy
                    )

                    if (canScroll) {
                        // Nested View can scroll, prevent ViewPager2 from scrolling
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Nested View cannot scroll
                        // Check if ViewPager2 can scroll
                        val canParentScroll = canViewScroll(
                            parentViewPager,
                            orientation,
                            if (scrollingHorizontally) dx else dy
                        )

                        if (canParentScroll) {
                            // ViewPager2 can handle this scroll
                            parent.requestDisallowInterceptTouchEvent(false)
                        } else {
                            // Neither can scroll, prevent ViewPager2 from stealing touch
                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                    }
                }
            }
        }

        // The calls above only steer the parent. Interception of this list's own children is still
        // decided by RecyclerView.
        return super.onInterceptTouchEvent(e)
    }
}
