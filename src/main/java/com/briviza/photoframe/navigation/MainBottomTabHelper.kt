/*
 * Builds a bottom tab bar on a MagicIndicator with one icon tab per fragment and swaps those
 * fragments inside one container. init sets up the navigator and attaches a
 * FragmentContainerHelper, which moves the indicator. It then selects the default tab without
 * animation and shows its fragment. A tab click moves the indicator, switches the fragment and
 * then calls onTabSelected. Fragments are added on first selection and are only hidden or shown
 * after that, so each keeps its state between switches.
 */
package com.briviza.photoframe.navigation

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.briviza.photoframe.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Tab icons come from tabIcons by position, so fragments must have no more than three entries or
 * getTitleView fails.
 */
class MainBottomTabHelper(
    private val activity: FragmentActivity,
    private val magicIndicator: MagicIndicator,
    private val containerId: Int,
    private val fragments: List<Fragment>,
    private val onTabSelected: (Int) -> Unit = {}
) {

    // Shared by init and every tab click listener; it must be attached to magicIndicator before
    // handlePageSelected can move the indicator.
    private val fragmentContainerHelper = FragmentContainerHelper()

    // Kept in the same order as fragments; the entry at each position is that tab's icon.
    private val tabIcons = intArrayOf(
        R.drawable.tab_frame_drawable,
        R.drawable.trans_circle_shape,
        R.drawable.tab_user_drawable
    )

    fun init(defaultIndex: Int = 0) {
        val commonNavigator = CommonNavigator(activity)
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val itemView = LayoutInflater.from(context).inflate(
                    R.layout.layout_main_bottom_tab,
                    titleView,
                    false
                )
                val iconView = itemView.findViewById<ImageView>(R.id.tab_icon_iv)
                iconView.setImageResource(tabIcons[index])
                titleView.setContentView(itemView)
                // Only selection changes matter here: isSelected drives the icon's selected state.
                // The leave and enter callbacks stay empty, so there is no effect during the
                // swipe.
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        iconView.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        iconView.isSelected = false
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }
                }
                // The indicator moves first, then the fragment transaction is scheduled, then the
                // callback runs. The commit is asynchronous, so the new fragment may not be
                // showing yet when onTabSelected runs.
                titleView.setOnClickListener {
                    fragmentContainerHelper.handlePageSelected(index)
                    switchPages(index)
                    onTabSelected(index)
                }
                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                // The line is as tall as the tab, so it draws as a rounded pill behind the icon.
                // For example, 50dp at density 3 is 150px, giving a radius of 75 and a yOffset of
                // 18.75.
                val height = UIUtil.dip2px(context, 50.0).toFloat()
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_NORMAL
                indicator.lineHeight = height
                indicator.roundRadius = height / 2
                indicator.yOffset = height / 8
                // The leading CC is the alpha, 204 of 255, so the dark grey pill is partly
                // see-through.
                indicator.setColors(Color.parseColor("#CC2A2A2A"))
                indicator.endInterpolator = OvershootInterpolator()
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        fragmentContainerHelper.setDuration(220)
        fragmentContainerHelper.attachMagicIndicator(magicIndicator)
        // Passing false jumps straight to the default tab with no animation on first display.
        fragmentContainerHelper.handlePageSelected(defaultIndex, false)
        switchPages(defaultIndex)
    }

    // Hides every added fragment except the target, then shows the target or adds it the first
    // time; nothing is ever removed. commitAllowingStateLoss does not throw after state is saved,
    // but the change can then be lost when the activity is restored.
    private fun switchPages(index: Int) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { fragmentIndex, fragment ->
            if (fragmentIndex != index && fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // An index outside fragments throws here, including a bad defaultIndex passed to init.
        val targetFragment = fragments[index]
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            transaction.add(containerId, targetFragment)
        }
        transaction.commitAllowingStateLoss()
    }
}
