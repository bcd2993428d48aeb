/*
 * Sport frame on the classic 16 frame that shows the device name as its only text.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

open class ModelSport11Frame(
    context: Context,
    @LayoutRes layoutResId: Int = R.layout.frame_sport_11_layout
) : ModelClassic16Frame(context, layoutResId) {

    override fun initTextFontList(state: FrameRenderState) {
        // After the clear, "device" is the only key, and it matches the single view registered in
        // initTextFontViews.
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
    }
}
