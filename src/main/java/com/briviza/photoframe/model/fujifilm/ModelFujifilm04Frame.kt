/*
 * Fujifilm-style frame on ModelClassic16Frame that keeps the parent's layout and sizing but clears
 * both text maps, so this frame registers no text entries from the render state.
 */
package com.briviza.photoframe.model.fujifilm

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

/**
 * 富士边框
 */
open class ModelFujifilm04Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_fujifilm_04_layout
) : ModelClassic16Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }
}
