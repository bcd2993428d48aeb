// Stand-in for MagicIndicator's LinePagerIndicator (...commonnavigator.indicators): a rounded bar
// under the current title that slides between titles as the pager scrolls. Its width is the title's
// width (MODE_MATCH_EDGE, MODE_NORMAL) or lineWidth (MODE_EXACTLY); its bottom sits yOffset above
// the strip's bottom; the start/end interpolators shape how its left/right edges move.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class LinePagerIndicator(context: Context) : View(context), IPagerIndicator {

    var mode = MODE_MATCH_EDGE
    var lineHeight = 3 * resources.displayMetrics.density
    var lineWidth = 0f
    var roundRadius = 0f
    var yOffset = 0f
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private var colors = intArrayOf()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()

    fun setColors(vararg colors: Int) {
        this.colors = colors
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        // Out-of-range positions are clamped to the first or last title here, while
        // MagicIndicator's LinePagerIndicator extrapolates a position beyond the ends.
        val current = positions[position.coerceIn(0, positions.lastIndex)]
        val next = positions[(position + 1).coerceIn(0, positions.lastIndex)]
        val (l1, r1) = edges(current)
        val (l2, r2) = edges(next)
        rect.left = l1 + (l2 - l1) * startInterpolator.getInterpolation(positionOffset)
        rect.right = r1 + (r2 - r1) * endInterpolator.getInterpolation(positionOffset)
        rect.bottom = height - yOffset
        rect.top = rect.bottom - lineHeight
        // The colour switches whole from page to page, taken from the current position only, while
        // MagicIndicator blends the current and next colours by positionOffset.
        if (colors.isNotEmpty()) paint.color = colors[position.coerceAtLeast(0) % colors.size]
        invalidate()
    }

    private fun edges(p: PositionData): Pair<Float, Float> = when (mode) {
        MODE_EXACTLY -> {
            val center = (p.left + p.right) / 2f
            Pair(center - lineWidth / 2, center + lineWidth / 2)
        }
        else -> Pair(p.left.toFloat(), p.right.toFloat())
    }

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onDraw(canvas: Canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    companion object {
        const val MODE_MATCH_EDGE = 0
        const val MODE_EXACTLY = 2
        const val MODE_NORMAL = 3
    }
}
