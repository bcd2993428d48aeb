/*
 * Hasselblad-style frame on ModelClassic16Frame that inherits the parent's layout and sizing apart
 * from its default layout resource. It clears both text maps, leaving no text entries from the
 * render state.
 */
package com.briviza.photoframe.model.hassel

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

/**
 * 哈苏边框
 */
open class ModelHasselblad01Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_hasselblad_01_layout
) : ModelClassic16Frame(context, layoutRes) {


    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }
}
