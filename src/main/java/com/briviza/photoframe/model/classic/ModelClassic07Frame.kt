/*
 * A classic frame whose text map holds the same four keys as ModelClassic01Frame, filled straight
 * from the render state.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic07Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_07_layout
) : ModelClassic01Frame(context, themeLayoutId) {
    override fun initTextFontList(state: FrameRenderState) {
        // The map is cleared first, so values from an earlier state do not remain.
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }
}
