/*
 * Hasselblad-style frame on ModelClassic01Frame that shows only the location line. photoLngLatTv
 * and state.locationText are paired under the "location" key, replacing any inherited entries, and
 * the bottom strip offers 32 dp low and 48 dp high, starting at the low value.
 */
package com.briviza.photoframe.model.hassel

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * 哈苏*底部高度
 */
open class ModelHasselblad05Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_hasselblad_05_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["location"] = photoLngLatTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["location"] = state.locationText
    }

    override fun initBottomHeightValues() {
        heightLow = 32.dpToPx()
        heightHigh = 48.dpToPx()
        heightDefault = heightLow
    }


}
