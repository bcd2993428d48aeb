/*
 * Fujifilm-style frame on ModelClassic01Frame that shows only the photo date. The date view and
 * state.dateText are registered under the same "date" key, which replaces whatever the parent put
 * in either map.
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
open class ModelFujifilm05Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_fujifilm_05_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["date"] = photoDateTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["date"] = state.dateText
    }
}
