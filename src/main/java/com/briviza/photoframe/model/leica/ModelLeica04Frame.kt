/*
 * Leica frame on the classic 16 base with its own layout; it clears both font maps, so no text
 * offers an adjustable font.
 */
package com.briviza.photoframe.model.leica

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

open class ModelLeica04Frame(
    context: Context, layoutRes: Int = R.layout.frame_leica_04_layout
) : ModelClassic16Frame(context, layoutRes) {

    // 框里水印没有可调字体的文字
    override fun initTextFontViews() {
        textFontViews.clear()
    }

    /**
     * Cleared to match the empty view map.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }
}
