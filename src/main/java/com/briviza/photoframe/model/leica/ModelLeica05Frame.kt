/*
 * Leica frame on the classic 16 base whose only adjustable font is the exif text, with bottom
 * height from dpToPx(32) to dpToPx(48).
 */
package com.briviza.photoframe.model.leica

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

open class ModelLeica05Frame(
    context: Context, layoutRes: Int = R.layout.frame_leica_05_layout
) : ModelClassic16Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        // This key must match the one used in initTextFontList.
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["exif"] = state.paramsText
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(32)
        heightHigh = dpToPx(48)
        // The default starts at the low value.
        heightDefault = heightLow
    }
}
