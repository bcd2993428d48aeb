/*
 * Fujifilm-style frame on ModelClassic01Frame that shows a single exposure-parameter line and uses
 * its own bottom-strip heights. The exif view and its text share the "exif" key, so
 * initTextFontViews and initTextFontList must stay in step.
 */
package com.briviza.photoframe.model.fujifilm

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.CommonUtil
import kotlin.text.toDoubleOrNull

/**
 * 富士边框
 */
open class ModelFujifilm02Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_fujifilm_02_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val photoInfo = state.photoInfo
        // Builds the same string as ModelFujifilm01Frame: focal length, aperture, shutter and ISO,
        // each resolved through isEmptyOrDefault with a theme value and a fallback, and an
        // unparsable theme shutter falls back to 0.004 before conversion.
        val theme = state.theme
        // mm f 秒 ISO
        textFontMap["exif"] = StringBuilder()
            .append(
                photoInfo.focalLength.isEmptyOrDefault(theme?.exif?.focal, "24")
            )
            .append(" mm ")
            .append(" |  ")
            .append("f/${photoInfo.aperture.isEmptyOrDefault(theme?.exif?.apert, "2.0")}")
            .append("  |  ")
            .append(
                "${photoInfo.exposureTime.isEmptyOrDefault(CommonUtil.transExposureTimeToStr(theme?.exif?.shutter?.toDoubleOrNull() ?: 0.004), "1/250")}s"
            )
            .append("  |  ")
            .append("ISO ${photoInfo.iso.isEmptyOrDefault(theme?.exif?.iso, "100")}")
            .toString()
    }

    override fun initBottomHeightValues() {
        heightLow = 60.dpToPx()
        heightHigh = 80.dpToPx()
        // The frame starts at the lower height of 60 dp, with 80 dp as the higher choice.
        heightDefault = heightLow
    }
}
