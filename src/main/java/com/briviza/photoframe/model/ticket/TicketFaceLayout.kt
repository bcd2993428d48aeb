package com.briviza.photoframe.model.ticket

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout

/**
 * Face of a ticket frame. Subclasses give each child an absolute box with [place] in onMeasure
 * before calling super; children without a box are laid out as in a FrameLayout.
 */
abstract class TicketFaceLayout(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(context, attrs) {

    /** Corner radius of the ticket's silhouette in px. */
    open var cornerRadius: Float = 0f

    /** Colour of the divider lines a face draws. */
    open var dividerColor: Int = Color.BLACK

    private val boxes = SparseArray<Rect>()

    /** Puts the child with [id] at ([left], [top]) with size [width] x [height], in px. */
    fun place(id: Int, left: Int, top: Int, width: Int, height: Int) {
        val box = boxes.get(id) ?: Rect().also { boxes.put(id, it) }
        box.set(left, top, left + width.coerceAtLeast(0), top + height.coerceAtLeast(0))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val box = boxes.get(child.id) ?: continue
            child.measure(
                MeasureSpec.makeMeasureSpec(box.width(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(box.height(), MeasureSpec.EXACTLY)
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val box = boxes.get(child.id) ?: continue
            child.layout(box.left, box.top, box.right, box.bottom)
        }
    }
}
