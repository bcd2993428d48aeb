/*
 * Sport frame on top of the classic 01 frame. It shows the device name and one combined
 * shooting-parameter line in a bottom band that is 32 or 48 dp tall. The keys used in textFontMap
 * are paired with views under the same keys in textFontViews.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.CommonUtil

open class ModelSport09Frame(
    context: Context,
    @LayoutRes layoutResId: Int = R.layout.frame_sport_09_layout
) : ModelClassic01Frame(context, layoutResId) {

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val photoInfo = state.photoInfo
        val theme = state.theme
        val exif = theme?.exif
        val focal = photoInfo.focalLength.isEmptyOrDefault(exif?.focal, "24")
        val aperture = photoInfo.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        // The shutter string is parsed as a number, and 1/250.0 is used when it is missing or
        // cannot be parsed. The .0 matters, since 1/250 is integer division and gives 0.
        val exposure = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: (1/250.0)),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(exif?.iso, "100")
        textFontMap["device"] = state.deviceText
        // With the values 24, 2.0, 1/250 and 100 this reads "24 mm  |  F 2.0  |  S 1/250  |  ISO
        // 100".
        textFontMap["exif"] = "$focal mm  |  F $aperture  |  S $exposure  |  ISO $iso"
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(32)
        heightHigh = dpToPx(48)
        heightDefault = heightLow
    }

    override fun getRealTopBottomPadding(): Int {
        // Adds a fixed 32 dp to the band, so at heightLow the padding comes to 64 dp in pixels.
        return bottomHeight + dpToPx(32)
    }

}
