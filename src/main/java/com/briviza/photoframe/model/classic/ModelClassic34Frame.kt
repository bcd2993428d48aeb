/*
 * Reuses ModelClassic16Frame, including its text setup, but sets every bottom height value to zero
 * and reports no top or bottom padding.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R

open class ModelClassic34Frame(context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_34_layout) :
    ModelClassic16Frame(context, layoutRes) {

    override fun initBottomHeightValues() {
        heightDefault = 0
        heightLow = 0
        heightHigh = 0
    }

    override fun getRealTopBottomPadding(): Int = 0
}
