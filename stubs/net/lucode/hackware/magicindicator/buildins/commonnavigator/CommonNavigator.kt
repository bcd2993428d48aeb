// Stand-in for MagicIndicator's CommonNavigator (...buildins.commonnavigator): the adapter's titles
// in a horizontal strip (a scroller, or spread over the width in adjust mode) with the adapter's
// indicator drawn under them; selection and scroll events go to the titles and the indicator, and
// the selected title is scrolled into view.
package net.lucode.hackware.magicindicator.buildins.commonnavigator

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class CommonNavigator(context: Context) : FrameLayout(context), IPagerNavigator {

    var isAdjustMode = false

    var adapter: CommonNavigatorAdapter? = null
        set(value) {
            if (field === value) return
            field?.unregisterDataSetObserver(observer)
            field = value
            value?.registerDataSetObserver(observer)
            if (attached) build()
        }

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            if (attached) build()
        }

        override fun onInvalidated() {}
    }

    private var attached = false
    private var titleContainer: LinearLayout? = null
    private var indicator: IPagerIndicator? = null
    private var scrollView: HorizontalScrollView? = null
    private var selectedIndex = 0
    private var scrollState = ViewPager2.SCROLL_STATE_IDLE

    override fun onAttachToMagicIndicator() {
        attached = true
        build()
    }

    private fun build() {
        removeAllViews()
        val adapter = adapter ?: return
        val content = FrameLayout(context)
        val titles = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val count = adapter.getCount()
        for (i in 0 until count) {
            val title = adapter.getTitleView(context, i) as? View ?: continue
            val lp = if (isAdjustMode) LinearLayout.LayoutParams(0, -1, 1f) else LinearLayout.LayoutParams(-2, -1)
            titles.addView(title, lp)
        }
        indicator = adapter.getIndicator(context)
        (indicator as? View)?.let { content.addView(it, LayoutParams(-1, -1)) }
        content.addView(titles, LayoutParams(if (isAdjustMode) -1 else -2, -1))
        if (isAdjustMode) {
            scrollView = null
            addView(content, LayoutParams(-1, -1))
        } else {
            scrollView = HorizontalScrollView(context).apply {
                isHorizontalScrollBarEnabled = false
                isFillViewport = true
                addView(content, ViewGroup.LayoutParams(-2, -1))
            }
            addView(scrollView, LayoutParams(-1, -1))
        }
        titleContainer = titles
        if (selectedIndex >= count) selectedIndex = 0
        for (i in 0 until titles.childCount) {
            val t = titles.getChildAt(i) as IPagerTitleView
            if (i == selectedIndex) t.onSelected(i, count) else t.onDeselected(i, count)
            if (i == selectedIndex) t.onEnter(i, count, 1f, true) else t.onLeave(i, count, 1f, true)
        }
        titles.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            indicator?.onPositionDataProvide(positions())
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) indicator?.onPageScrolled(selectedIndex, 0f, 0)
            scrollToTitle(selectedIndex)
        }
    }

    private fun positions(): List<PositionData> {
        val titles = titleContainer ?: return emptyList()
        return (0 until titles.childCount).map {
            val v = titles.getChildAt(it)
            PositionData(v.left, v.top, v.right, v.bottom)
        }
    }

    private fun scrollToTitle(index: Int) {
        val sv = scrollView ?: return
        val v = titleContainer?.getChildAt(index) ?: return
        sv.smoothScrollTo(v.left + v.width / 2 - sv.width / 2, 0)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val titles = titleContainer ?: return
        val count = titles.childCount
        for (i in 0 until count) {
            val t = titles.getChildAt(i) as IPagerTitleView
            when (i) {
                // leftToRight is always true here, whereas the library's navigator passes the
                // direction the pager is actually scrolling.
                position -> t.onLeave(i, count, positionOffset, true)
                position + 1 -> t.onEnter(i, count, positionOffset, true)
                else -> t.onLeave(i, count, 1f, true)
            }
        }
        indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        val titles = titleContainer
        selectedIndex = position
        if (titles != null) {
            val count = titles.childCount
            for (i in 0 until count) {
                val t = titles.getChildAt(i) as IPagerTitleView
                if (i == position) t.onSelected(i, count) else t.onDeselected(i, count)
            }
            // Without a scroll in progress (a jump, or a selection made in code) the titles and
            // the indicator go straight to the selected page.
            if (scrollState == ViewPager2.SCROLL_STATE_IDLE) onPageScrolled(position, 0f, 0)
        }
        indicator?.onPageSelected(position)
        scrollToTitle(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        indicator?.onPageScrollStateChanged(state)
    }
}
