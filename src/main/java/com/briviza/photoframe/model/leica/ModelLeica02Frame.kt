/*
 * Leica frame on the classic 01 base where the date and exif texts have adjustable fonts, with
 * each view paired to its text by the same key. Bottom height runs from dpToPx(60) to dpToPx(72).
 */
package com.briviza.photoframe.model.leica

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * 徕卡边框：日期和 exif 两段文字可调字体。
 */
open class ModelLeica02Frame(
    context: Context, layoutRes: Int = R.layout.frame_leica_02_layout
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

    override fun initBottomHeightValues() {
        heightLow = dpToPx(60)
        heightHigh = dpToPx(72)
        heightDefault = heightLow
    }

    /**
     * Adds a fixed dpToPx(32) to whatever bottomHeight currently is, so this padding follows any
     * height change.
     */
    override fun getRealTopBottomPadding(): Int = bottomHeight + dpToPx(32)
}
