/*
 * Canon 05 frame on ModelClassic01Frame shows one EXIF line in photoParamsTv and uses a bottom bar
 * of 40 to 64 dp. The vertical room it reports adds 40 dp to the bar. The base sizing uses that
 * room when the theme has no width/height ratio.
 */
package com.briviza.photoframe.model.canon

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.KEY_EXIF
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.CommonUtil

/**
 *  @Description: Canon 05
 */
open class ModelCanon05Frame(context: Context, layoutRes: Int = R.layout.frame_canon_05_layout) :
    ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews[KEY_EXIF] = photoParamsTv
    }

    /**
     * Fields fall through isEmptyOrDefault to the theme's exif values and fixed defaults. The
     * shutter becomes 1/250.0 when the theme gives none or a non-number.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val photoInfo = state.photoInfo
        val themeBean: EditTemplateThemeBean? = state.theme
        val exifBean = themeBean?.exif
        val focalLength = photoInfo.focalLength.isEmptyOrDefault(exifBean?.focal, "24")
        val aperture = photoInfo.aperture.isEmptyOrDefault(exifBean?.apert, "2.0")
        val exposureTime =
            photoInfo.exposureTime.isEmptyOrDefault(
                CommonUtil.transExposureTimeToStr(
                    exifBean?.shutter?.toDoubleOrNull() ?: 1 / 250.0
                ),
                "1/250"
            )
        val iso = photoInfo.iso.isEmptyOrDefault(exifBean?.iso, "100")
        textFontMap[KEY_EXIF] = "$focalLength mm    f/$aperture    ${exposureTime}s    ISO$iso"
    }

    /**
     * The bar starts at heightLow, so a fresh frame's vertical room is 80 dp.
     */
    override fun initBottomHeightValues() {
        heightLow = 40.dpToPx()
        heightHigh = 64.dpToPx()
        heightDefault = heightLow
    }

    /**
     * For a bar of 52 dp this gives 92 dp. The left/right room comes from the parent class.
     */
    override fun getRealTopBottomPadding(): Int {
        return bottomHeight + 40.dpToPx()
    }
}
