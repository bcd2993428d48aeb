/*
 * Frame on the classic 01 base that builds its exif text itself instead of taking
 * state.paramsText. Focal length, aperture, shutter and ISO each come from photoInfo, with the
 * theme exif value and a literal handed to isEmptyOrDefault, and are then joined as four lines.
 */
package com.briviza.photoframe.model.other

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.CommonUtil

/**
 * 其他边框。
 */
open class ModelMore01Frame(
    context: Context, layoutRes: Int = R.layout.frame_more_01_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()

        // 计算 exif
        val photoInfo = state.photoInfo
        // theme may be null, so each theme value is reached through ?. and may be null. A missing
        // or non-numeric theme shutter becomes 0.004 before transExposureTimeToStr.
        val exif = state.theme?.exif
        val focal = photoInfo.focalLength.isEmptyOrDefault(exif?.focal, "24")
        // f/1.8
        val aperture = photoInfo.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        // 0.004  【文件值】->  1/250    【标准值】
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        // ISO 400
        val iso = photoInfo.iso.isEmptyOrDefault(exif?.iso, "100")

        // Units and prefixes are added here. For example, 35, 2.0, 1/250 and 100 give 35mm, f/2.0,
        // 1/250s and ISO 100 on separate lines.
        val exifValue =
            "${focal}mm\n" + "f/$aperture\n" + "${shutter}s\n" + "ISO $iso"

        textFontMap["exif"] = exifValue
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(120)
        heightHigh = dpToPx(140)
        heightDefault = heightLow
    }
}
