package com.briviza.photoframe.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * An ImageView for brand logos of any shape. With `app:referenceSize` set, the view takes the
 * area of a referenceSize square at the drawable's own aspect (a 4:1 logo gets 2x by 0.5x the
 * reference), so wide and tall logos look equally heavy; it shrinks, keeping the aspect, where
 * the parent allows less. Without it, it is a plain ImageView.
 */
class RefSizeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var referenceSize: Int = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        // The attr's id is only known at run time (aapt does not pin attr ids), so it is looked up
        // by name in the attribute set.
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) != "referenceSize") continue
                val attrId = attrs.getAttributeNameResource(i)
                if (attrId == 0) break
                val typed = context.obtainStyledAttributes(attrs, intArrayOf(attrId), defStyleAttr, 0)
                referenceSize = typed.getDimensionPixelSize(0, 0)
                typed.recycle()
                break
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        if (referenceSize <= 0 || d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val aspect = d.intrinsicWidth.toFloat() / d.intrinsicHeight
        var w = referenceSize * sqrt(aspect)
        var h = referenceSize / sqrt(aspect)
        val maxW = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) w else MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val maxH = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) h else MeasureSpec.getSize(heightMeasureSpec).toFloat()
        val fit = min(1f, min(maxW / w, maxH / h))
        w *= fit
        h *= fit
        setMeasuredDimension(
            (w.roundToInt() + paddingLeft + paddingRight).coerceAtLeast(0),
            (h.roundToInt() + paddingTop + paddingBottom).coerceAtLeast(0)
        )
    }
}
