/*
 * Subclass of ModelClassic16Frame whose styled text is only the device line. The view map and the
 * text map each hold the single key "device".
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

class ModelClassic40Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_classic_40_layout
): ModelClassic16Frame(context, layoutRes) {

    /**
     * Clearing leaves "device" as the only entry, so other text views are not styled through this
     * map.
     */
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews.put("device", photoDeviceTv)
    }

    /**
     * Uses the same key as initTextFontViews, so the view and its text line up.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap.put("device", state.deviceText)
    }

}
