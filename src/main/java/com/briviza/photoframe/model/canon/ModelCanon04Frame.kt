/*
 * Canon 04 frame on ModelClassic01Frame shows no texts and uses a shorter bottom bar range.
 */
package com.briviza.photoframe.model.canon

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 *  @Description: Canon 04
 */
open class ModelCanon04Frame(context: Context, layoutRes: Int = R.layout.frame_canon_04_layout) :
    ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }

    /**
     * At changeHeight(50) the bar becomes 40 + 24 * 50 / 100 = 52 dp, in pixels.
     */
    override fun initBottomHeightValues() {
        heightLow = 40.dpToPx()
        heightHigh = 64.dpToPx()
        heightDefault = heightLow
    }
}
