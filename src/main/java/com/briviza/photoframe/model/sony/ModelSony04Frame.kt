/*
 * Uses ModelClassic16Frame with a Sony layout and keeps only the location caption. The lng/lat
 * view and state.locationText share the "location" key, and the clear calls drop every other key.
 */
package com.briviza.photoframe.model.sony

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

open class ModelSony04Frame : ModelClassic16Frame {

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sony_04_layout
    ) : super(context, layoutRes)

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["location"] = photoLngLatTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["location"] = state.locationText
    }

}
