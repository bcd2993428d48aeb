/*
 * Canon 02 frame reuses ModelClassic16Frame and shows only the EXIF line in photoParamsTv. The
 * text is built from the render state just as in Canon 01. Layout, padding and sizing are left to
 * the parent class.
 */
package com.briviza.photoframe.model.canon

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.KEY_EXIF
import com.briviza.photoframe.model.classic.ModelClassic16Frame
import com.briviza.photoframe.util.CommonUtil

/**
 *  @Description: Canon 02
 */
open class ModelCanon02Frame(context: Context, layoutRes: Int = R.layout.frame_canon_02_layout) :
    ModelClassic16Frame(context, layoutRes) {

    /**
     * The EXIF key is the only entry, so theme colours, sizes and fonts reach this one view alone.
     */
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews[KEY_EXIF] = photoParamsTv
    }

    /**
     * Each field goes through isEmptyOrDefault with the theme's exif value and a fixed default.
     * The shutter falls back to 1/250.0 when the theme's value is missing or not a number.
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
        // The fields are separated by four spaces with no bar: "35 mm    f/1.8    1/125s
        // ISO200".
        textFontMap[KEY_EXIF] = "$focalLength mm    f/$aperture    ${exposureTime}s    ISO$iso"
    }
}
