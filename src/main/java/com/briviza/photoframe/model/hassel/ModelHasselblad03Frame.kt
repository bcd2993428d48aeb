/*
 * Hasselblad-style frame on ModelClassic01Frame that shows one parameter line. It takes the
 * prebuilt state.paramsText as is rather than composing it, pairs it with photoParamsTv under the
 * "exif" key, and keeps the parent's bottom heights.
 */
package com.briviza.photoframe.model.hassel

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * 哈苏*参数
 */
open class ModelHasselblad03Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_hasselblad_03_layout
) : ModelClassic01Frame(context, layoutRes) {


    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["exif"] = state.paramsText
    }
}
