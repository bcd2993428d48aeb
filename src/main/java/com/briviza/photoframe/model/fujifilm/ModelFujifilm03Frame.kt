/*
 * Fujifilm-style frame on ModelClassic01Frame that registers no text: it clears both the view map
 * and the text map, so nothing inherited gets filled. It also sets a bottom strip of 40 dp low and
 * 60 dp high, starting at the low value.
 */
package com.briviza.photoframe.model.fujifilm

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * 富士边框
 */
open class ModelFujifilm03Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_fujifilm_03_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }

    override fun initBottomHeightValues() {
        heightLow = 40.dpToPx()
        heightHigh = 60.dpToPx()
        heightDefault = heightLow
    }
}
