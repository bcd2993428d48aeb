/*
 * Reuses ModelClassic01Frame as a frame with no text, no bottom bar height and no top or bottom
 * padding. Theme styling only tints the photo view's background with the container's icon and
 * divider color, passing Color.BLACK to parseColorSafety.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic32Frame(context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_32_layout) :
    ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
    }

    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        photoIv?.backgroundTintList = ColorStateList.valueOf(themeBean.container?.iconDividerColor.parseColorSafety(Color.BLACK))
    }

    override fun initBottomHeightValues() {
        // All three heights are zero, so the bar has no adjustable range.
        heightDefault = 0
        heightLow = 0
        heightHigh = 0
    }

    override fun getRealTopBottomPadding(): Int = 0
}
