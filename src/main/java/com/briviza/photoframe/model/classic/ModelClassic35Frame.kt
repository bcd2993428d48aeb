/*
 * Subclass of ModelClassic16Frame with its own layout, in which the bottom band heights and the
 * top-bottom padding are all set to zero.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R

open class ModelClassic35Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_classic_35_layout
): ModelClassic16Frame(context, layoutRes) {

    override fun initBottomHeightValues() {
        this.heightDefault = 0
        this.heightLow = 0
        this.heightHigh = 0
    }

    /**
     * Returns a fixed 0 instead of deriving padding from the band heights.
     */
    override fun getRealTopBottomPadding(): Int {
        return 0
    }

}
