/*
 * Adds a second divider to the ModelClassic01Frame layout and fills the text map directly from the
 * render state's device, date, exif and location texts. The second divider takes the theme's
 * location color after the parent's styling has run.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic29Frame(context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_29_layout) :
    ModelClassic01Frame(context, layoutRes) {

    private var dividerView2: View? = null

    override fun initFrameViews() {
        super.initFrameViews()
        // 第二道横线
        dividerView2 = modelView.findViewById(R.id.divider_ld_view)
    }

    override fun initTextFontList(state: FrameRenderState) {
        // The map is cleared first so that keys from an earlier state do not remain.
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }

    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        super.applyThemeStyle(themeBean)
        dividerView2?.setBackgroundColor(themeBean.location?.color.parseColorSafety())
    }

}
