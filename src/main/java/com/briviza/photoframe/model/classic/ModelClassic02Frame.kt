/*
 * A classic frame that writes its own two-line exif text; the device, date and location texts come
 * straight from the render state. Each exif value is passed through isEmptyOrDefault with the
 * theme's exif value and a literal fallback.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.util.CommonUtil

open class ModelClassic02Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_02_layout
) : ModelClassic01Frame(context, themeLayoutId) {

    override fun initTextFontList(state: FrameRenderState) {
        val bean = state.photoInfo
        val exif = state.theme?.exif
        val focalLength = bean.focalLength.isEmptyOrDefault(exif?.focal, "24")
        val aperture = bean.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        // The theme's shutter string is parsed as a Double, falling back to 0.004 when it is
        // missing or unparsable. The number is then turned into text by
        // CommonUtil.transExposureTimeToStr.
        val exposureTime = bean.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        val iso = bean.iso.isEmptyOrDefault(exif?.iso, "100")
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        // With the literal fallbacks, this gives "24 mm" on the first line and " F  2.0    S
        // 1/250    ISO  100" on the second.
        textFontMap["exif"] = "$focalLength mm\n" +
                " F  $aperture" + "    S  $exposureTime" + "    ISO  $iso"
        textFontMap["location"] = state.locationText
    }
}
