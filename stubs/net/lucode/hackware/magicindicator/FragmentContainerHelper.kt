// Stand-in for MagicIndicator's FragmentContainerHelper (net.lucode.hackware.magicindicator): drives
// attached indicators without a pager; a selection moves the indicator, animated over the set
// duration or at once.
package net.lucode.hackware.magicindicator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

class FragmentContainerHelper {

    private val indicators = mutableListOf<MagicIndicator>()
    private var selectedIndex = -1
    private var duration = 150L
    private var animator: ValueAnimator? = null

    fun attachMagicIndicator(indicator: MagicIndicator?) {
        indicators.add(indicator ?: return)
    }

    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    @JvmOverloads
    fun handlePageSelected(index: Int, smooth: Boolean = true) {
        if (index == selectedIndex) return
        val from = selectedIndex
        selectedIndex = index
        animator?.cancel()
        indicators.forEach { it.onPageSelected(index) }
        if (!smooth || from < 0) {
            scrolled(index.toFloat())
            indicators.forEach { it.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE) }
            return
        }
        indicators.forEach { it.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_SETTLING) }
        animator = ValueAnimator.ofFloat(from.toFloat(), index.toFloat()).apply {
            duration = this@FragmentContainerHelper.duration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { scrolled(it.animatedValue as Float) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scrolled(index.toFloat())
                    indicators.forEach { it.onPageScrollStateChanged(ViewPager2.SCROLL_STATE_IDLE) }
                }
            })
            start()
        }
    }

    /** A fractional page position as a pager reports it: page plus offset towards the next one. */
    private fun scrolled(position: Float) {
        val page = position.toInt()
        indicators.forEach { it.onPageScrolled(page, position - page, 0) }
    }
}
