/*
 * Reuses ModelClassic16Frame with no text: both the view map and the text map are left empty, and
 * no top or bottom padding is reported.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic31Frame(context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_31_layout) :
    ModelClassic16Frame(context, layoutRes) {
    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }

    override fun getRealTopBottomPadding(): Int = 0
}
