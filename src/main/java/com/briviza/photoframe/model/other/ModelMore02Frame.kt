/*
 * Frame on the classic 14 base that builds its exif text itself from photoInfo, with theme exif
 * values and literals passed to isEmptyOrDefault, and puts all four fields on one line. It
 * overrides getDefaultBottomHeightDp to 120 instead of setting heightLow and heightHigh.
 */
package com.briviza.photoframe.model.other

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic14Frame
import com.briviza.photoframe.util.CommonUtil

/**
 * 其他边框。
 */
open class ModelMore02Frame(
    context: Context, layoutRes: Int = R.layout.frame_more_02_layout
) : ModelClassic14Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()

        // 计算 exif
        val photoInfo = state.photoInfo
        // A null theme or a non-numeric theme shutter ends at 0.004 before conversion, as in the
        // four-line variant.
        val exif = state.theme?.exif
        val focal = photoInfo.focalLength.isEmptyOrDefault(exif?.focal, "24")
        // f/1.8
        val aperture = photoInfo.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        // 0.004  【文件值】->  1/250    【标准值】
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        // ISO400
        val iso = photoInfo.iso.isEmptyOrDefault(exif?.iso, "100")

        // For example, 35, 2.0, 1/250 and 100 give "35 mm    f/2.0    1/250s    ISO100", with a
        // space before mm and none after ISO.
        val exifValue =
            "$focal mm    f/$aperture    ${shutter}s    ISO$iso"

        textFontMap["exif"] = exifValue
    }

    override fun getDefaultBottomHeightDp(): Int = 120
}
