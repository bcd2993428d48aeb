/*
 * Supplies the category tab strip for a MagicIndicator CommonNavigator, with one title view per
 * category and a rounded bar indicator behind the selected title. The categories sit in a list the
 * adapter owns. setList refills that list wholesale, and each tap is forwarded by index to a
 * single optional callback.
 */
package com.briviza.photoframe.adapter

import android.content.Context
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

class FrameNavigatorAdapter(
    private val categoryList: ArrayList<CategoryBean> = ArrayList()
) : CommonNavigatorAdapter() {
    /**
     * Receives the tapped tab index; while this is null, taps do nothing.
     */
    private var clickCallback: ((Int) -> Unit)? = null

    /**
     * Copies the given elements into the owned list, then notifies the navigator so it rebuilds
     * its titles from the new contents.
     */
    fun setList(list: ArrayList<CategoryBean>) {
        categoryList.clear()
        categoryList.addAll(list)
        notifyDataSetChanged()
        notifyDataSetInvalidated()
    }

    fun setOnItemClickListener(clickCallback: (Int) -> Unit) {
        this.clickCallback = clickCallback
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
        if (index < 0 || index > count - 1) {
            return null
        }
        val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.text = categoryList[index].title
        simplePagerTitleView.textSize = 14f
        simplePagerTitleView.setPadding(18.dp,0,18.dp, 0)
        simplePagerTitleView.normalColor = ContextCompat.getColor(context, R.color.gray_b)
        simplePagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.black)
        // Each title captures the index it was built for, and the callback receives that index
        // unchanged.
        simplePagerTitleView.setOnClickListener {
            clickCallback?.invoke(index)
        }
        return simplePagerTitleView
    }

    override fun getCount(): Int {
        return categoryList.size
    }

    /**
     * A 30dp-tall line in MODE_MATCH_EDGE spans the full width of the selected title, so it forms
     * a filled rounded block behind the text, shifted down by the 4dp yOffset.
     */
    override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        indicator.roundRadius = context.dpToPx(16).toFloat()
        indicator.lineHeight = context.dpToPx(30).toFloat()
        indicator.setColors(ContextCompat.getColor(context, R.color.yellow2))
        indicator.yOffset = context.dpToPx(4).toFloat()
        indicator.mode = LinePagerIndicator.MODE_MATCH_EDGE
        return indicator
    }


}
