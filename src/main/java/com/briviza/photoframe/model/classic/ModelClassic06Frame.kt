/*
 * A classic frame that writes text only for the device and exif keys. The clear before filling
 * each map drops any entries set earlier.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic06Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_06_layout
) : ModelClassic01Frame(context, themeLayoutId) {
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = state.paramsText
    }
}
