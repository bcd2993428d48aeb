// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (...commonnavigator.titles): a text
// title whose colour blends between normalColor and selectedColor as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles

import android.animation.ArgbEvaluator
import android.content.Context

open class ColorTransitionPagerTitleView(context: Context) : SimplePagerTitleView(context) {

    private val evaluator = ArgbEvaluator()

    override fun onSelected(index: Int, totalCount: Int) {}

    override fun onDeselected(index: Int, totalCount: Int) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
    }
}
