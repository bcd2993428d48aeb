/*
 * Frame that reuses the ModelClassic14Frame behaviour with its own layout resource but no
 * font-managed text, since both text-font maps are emptied and never filled.
 */
package com.briviza.photoframe.model.other

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic14Frame

open class ModelMore05Frame(
    context: Context,
    layoutRes: Int = R.layout.frame_more_05_layout
) : ModelClassic14Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }
}
