/*
 * Hasselblad-style frame on ModelClassic01Frame with no text entries, because both maps are
 * cleared so nothing inherited is filled. Its bottom strip offers 32 dp low and 48 dp high,
 * starting at the low value.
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
open class ModelHasselblad02Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_hasselblad_02_layout
) : ModelClassic01Frame(context, layoutRes) {


    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }

    override fun initBottomHeightValues() {
        heightLow = 32.dpToPx()
        heightHigh = 48.dpToPx()
        heightDefault = heightLow
    }


}
