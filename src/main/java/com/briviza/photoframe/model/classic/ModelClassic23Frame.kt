/*
 * Keeps ModelClassic01Frame behaviour with its own layout and changes only the bottom-bar height
 * presets.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R

/**
 * frame 23 继承 Frame 01
 */
open class ModelClassic23Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_classic_23_layout
) : ModelClassic01Frame(context, layoutRes) {



    /**
     * The default and low presets are both 60dp, so only the high preset (80dp) differs.
     */
    override fun initBottomHeightValues() {
        heightDefault = dpToPx(60)
        heightLow = dpToPx(60)
        heightHigh = dpToPx(80)
    }

}
