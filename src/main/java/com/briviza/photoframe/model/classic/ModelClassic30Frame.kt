/*
 * Narrows ModelClassic01Frame to two texts, device and exif, registered and filled under matching
 * keys from the render state. Theme styling only tints dividerView with the exif color, passing
 * Color.LTGRAY to parseColorSafety. The bottom bar height ranges from 100dp to 120dp and starts at
 * 100dp.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic30Frame(context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_30_layout) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = state.paramsText
    }

    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        // super is not called, so none of the parent's theme styling runs here.
        dividerView?.backgroundTintList = ColorStateList.valueOf(themeBean.exif?.color.parseColorSafety(Color.LTGRAY))
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(100)
        heightHigh = dpToPx(120)
        heightDefault = heightLow
    }


}
