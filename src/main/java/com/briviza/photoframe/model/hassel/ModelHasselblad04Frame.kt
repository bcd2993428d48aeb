/*
 * Hasselblad-style frame on ModelClassic01Frame that shows the prebuilt state.paramsText under the
 * "exif" key, with a bottom strip of 32 dp low and 48 dp high that starts at the low value.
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
open class ModelHasselblad04Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_hasselblad_04_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["exif"] = state.paramsText
    }

    override fun initBottomHeightValues() {
        heightLow = 32.dpToPx()
        heightHigh = 48.dpToPx()
        heightDefault = heightLow
    }

    override fun getRealTopBottomPadding(): Int {
        // Adds the low strip height on top of bottomHeight: if bottomHeight is 32 dp, the result
        // is 64 dp. The extra stays at 32 dp even when the high height is chosen.
        return bottomHeight + heightLow
    }
}
