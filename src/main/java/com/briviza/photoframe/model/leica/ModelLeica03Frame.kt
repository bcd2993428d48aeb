/*
 * Leica frame on the classic 01 base with its own layout, pairing the date and exif views with
 * their texts by key; unlike the 02 frame it keeps the base bottom heights and padding.
 */
package com.briviza.photoframe.model.leica

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * 徕卡边框：日期和 exif 两段文字可调字体。
 */
open class ModelLeica03Frame(
    context: Context, layoutRes: Int = R.layout.frame_leica_03_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["date"] = photoDateTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
    }
}
