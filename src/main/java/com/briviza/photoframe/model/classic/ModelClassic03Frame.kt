/*
 * A classic frame that writes text only into the device and exif views. The date and location
 * views still take visibility from the state flags in applyStateTexts.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic03Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_03_layout
) : ModelClassic01Frame(context, themeLayoutId) {

    override fun initTextFontViews() {
        // This does not call super, so the clear removes any keys registered earlier and leaves
        // just these two.
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = state.paramsText
    }

}
