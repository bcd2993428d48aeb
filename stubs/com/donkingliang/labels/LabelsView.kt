// Stand-in for the LabelsView library (com.donkingliang.labels.LabelsView): text labels laid out in
// rows (wordMargin between labels, wrapping to a new row when full), single selection (a tapped
// label becomes the selected one), and a click listener with the label, its data and position.
package com.donkingliang.labels

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * This stub reads none of the library's own XML attributes. The real LabelsView takes settings
 * such as text colour, text size and margins from them.
 */
class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    fun interface OnLabelClickListener {
        fun onLabelClick(label: TextView, data: Any, position: Int)
    }

    private var wordMargin = 0
    private val lineMargin = (8 * resources.displayMetrics.density).toInt()
    private var labelClickListener: OnLabelClickListener? = null

    fun setWordMargin(margin: Int) {
        wordMargin = margin
        requestLayout()
    }

    fun setLabels(labels: List<String>) {
        removeAllViews()
        val pad = (8 * resources.displayMetrics.density).toInt()
        labels.forEachIndexed { index, text ->
            addView(TextView(context).apply {
                this.text = text
                tag = text
                textSize = 14f
                gravity = Gravity.CENTER
                setPadding(pad, pad / 2, pad, pad / 2)
                updateLook(this, false)
                setOnClickListener {
                    // A tap always selects the tapped label here. In the library, taps select only
                    // when a select type other than NONE is set, and NONE is its default.
                    setSelects(index)
                    labelClickListener?.onLabelClick(this, text, index)
                }
            })
        }
    }

    fun setSelects(vararg positions: Int) {
        for (i in 0 until childCount) {
            val label = getChildAt(i) as TextView
            label.isSelected = i in positions
            updateLook(label, label.isSelected)
        }
    }

    fun setOnLabelClickListener(listener: OnLabelClickListener) {
        labelClickListener = listener
    }

    /**
     * Colours and weight are fixed here: selected labels are white and bold, others are
     * translucent white. The library instead styles labels from the colours and backgrounds it is
     * given.
     */
    private fun updateLook(label: TextView, selected: Boolean) {
        label.setTextColor(if (selected) Color.WHITE else Color.parseColor("#99FFFFFF"))
        label.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            if (x > 0 && x + wordMargin + w > maxWidth) {
                height += rowHeight + lineMargin
                x = 0
                rowHeight = 0
            }
            x += (if (x > 0) wordMargin else 0) + w
            widest = maxOf(widest, x)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val w = child.measuredWidth
            if (x > 0 && x + wordMargin + w > maxWidth) {
                y += rowHeight + lineMargin
                x = 0
                rowHeight = 0
            }
            if (x > 0) x += wordMargin
            child.layout(paddingLeft + x, y, paddingLeft + x + w, y + child.measuredHeight)
            x += w
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
