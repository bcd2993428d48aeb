/*
 * Subclass of ModelClassic16Frame that limits styled text to the keys "device" and "exif". The
 * view map and the text map use the same keys, so each view lines up with its string.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

class ModelClassic39Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_classic_39_layout
): ModelClassic16Frame(context, layoutRes) {

    /**
     * Clearing first leaves only these two entries, whatever the map held before.
     */
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews.put("device", photoDeviceTv)
        textFontViews.put("exif", photoParamsTv)
    }

    /**
     * The keys must match initTextFontViews, or a view gets no text.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap.put("device", state.deviceText)
        textFontMap.put("exif", state.paramsText)
    }

}
