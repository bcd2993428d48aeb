/*
 * A classic frame with its own bottom-height range and an extra 32 dp added to the reported top
 * and bottom padding.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R

open class ModelClassic09Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_09_layout
) : ModelClassic01Frame(context, themeLayoutId) {
    /**
     * Sets the low value to 60 dp and the high value to 80 dp, with the default equal to the low
     * value.
     */
    override fun initBottomHeightValues() {
        heightLow = dpToPx(60)
        heightHigh = dpToPx(80)
        heightDefault = heightLow
    }

    override fun getRealTopBottomPadding(): Int = bottomHeight + dpToPx(32)
}
