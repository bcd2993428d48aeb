/*
 * Subclass of ModelClassic16Frame with its own layout, in which every bottom band height and the
 * top-bottom padding are zero.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R

open class ModelClassic36Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_classic_36_layout
): ModelClassic16Frame(context, layoutRes) {
    override fun initBottomHeightValues() {
        this.heightDefault = 0
        this.heightLow = 0
        this.heightHigh = 0
    }

    /**
     * Always 0, whatever bottomHeight or the band heights hold.
     */
    override fun getRealTopBottomPadding(): Int {
        return 0
    }
}
