/*
 * Uses ModelClassic16Frame with its own Sony layout. Both text hooks only clear their maps, so no
 * views or texts are registered for font styling.
 */
package com.briviza.photoframe.model.sony

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

open class ModelSony05Frame : ModelClassic16Frame {

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sony_05_layout
    ) : super(context, layoutRes)

    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }

}
