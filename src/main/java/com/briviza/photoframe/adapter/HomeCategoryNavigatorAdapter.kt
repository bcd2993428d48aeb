/*
 * Builds the home category tab strip for a MagicIndicator CommonNavigator. Each unselected title
 * shows a stroked pill border, which it drops when selected so the blue indicator pill behind it
 * shows. Categories live in an owned list that setList refills, and tap positions go to one
 * optional callback. Each title sets its own horizontal margins once it is attached to the window.
 */
package com.briviza.photoframe.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.CategoryBean
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.dp
import com.briviza.photoframe.view.ScaleTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 首页分类
 */
class HomeCategoryNavigatorAdapter(
    private val categoryList: ArrayList<CategoryBean> = ArrayList()
) : CommonNavigatorAdapter() {
    companion object {
        /**
         * Horizontal padding and gap are in dp and converted with .dp.
         */
        private const val TITLE_PADDING_H_DP = 18 // 标题项左右内边距
        private const val TITLE_GAP_H_DP = 4      // 标题项之间的横向间隔
    }
    private var clickCallback: ((Int) -> Unit)? = null
    /**
     * Accepts any List and copies its elements, so later changes to the caller's list are not
     * reflected until setList runs again.
     */
    fun setList(list: List<CategoryBean>) {
        categoryList.clear()
        categoryList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(clickCallback: (Int) -> Unit) {
        this.clickCallback = clickCallback
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        if (index < 0 || index >= count) {
            return null
        }
        // Uses an anonymous subclass so that selection changes also switch the background, in
        // addition to whatever the base class does on selection.
        val simplePagerTitleView = object : ScaleTransitionPagerTitleView(context) {
            override fun onSelected(index: Int, totalCount: Int) {
                super.onSelected(index, totalCount)
                setBackgroundResource(0) // 选中时无边框背景
            }

            override fun onDeselected(index: Int, totalCount: Int) {
                super.onDeselected(index, totalCount)
                setBackgroundResource(R.drawable.trans_black_stroker_rc48_bg) // 未选中恢复边框背景
            }

            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // Margins are applied only when the parent supplied MarginLayoutParams; otherwise
                // the title keeps the spacing the navigator gives it.
                val lp = layoutParams
                val marginLp = lp as? ViewGroup.MarginLayoutParams
                marginLp?.let {
                    val gap = TITLE_GAP_H_DP.dp
                    // Assigning layoutParams requests a new layout, so the assignment is skipped
                    // when both margins are already 4dp, avoiding a relayout on every reattach.
                    // Adjacent titles end up 8dp apart.
                    if (it.marginStart != gap || it.marginEnd != gap) { // 仅在需要变更时
                        it.marginStart = gap
                        it.marginEnd = gap
                        layoutParams = it
                    }
                }
            }
        }
        simplePagerTitleView.text = categoryList[index].title
        simplePagerTitleView.textSize = 13f
        simplePagerTitleView.setPadding(TITLE_PADDING_H_DP.dp, 0, TITLE_PADDING_H_DP.dp, 0)
        simplePagerTitleView.normalColor = Color.parseColor("#AAFFFFFF")
        simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.white)
        // Every title starts with the border, since no selection callback has run when the view is
        // created.
        simplePagerTitleView.setBackgroundResource(R.drawable.trans_black_stroker_rc48_bg)
        simplePagerTitleView.setOnClickListener {
            clickCallback?.invoke(index)
        }
        return simplePagerTitleView
    }

    override fun getCount(): Int {
        return categoryList.size
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.roundRadius = context.dpToPx(20).toFloat()
        indicator.lineHeight = context.dpToPx(40).toFloat()
        // A 40dp line with a 20dp radius has fully rounded ends, and MODE_MATCH_EDGE stretches it
        // to the selected title's width, which matches the pill border of the titles.
        indicator.setColors(Color.parseColor("#2F80FF"))
        indicator.yOffset = context.dpToPx(0).toFloat()
        indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
        return indicator
    }
}
