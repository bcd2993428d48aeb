/*
 * Captions a Sony-styled frame on top of ModelClassic14Frame. initTextFontViews registers the
 * device and EXIF text views under the keys "device" and "exif", and initTextFontList fills
 * textFontMap under the same keys, so the two maps must stay in step.
 */
package com.briviza.photoframe.model.sony

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic14Frame
import com.briviza.photoframe.util.CommonUtil

open class ModelSony01Frame : ModelClassic14Frame {

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sony_01_layout
    ) : super(context, layoutRes)

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()

        val photoInfo = state.photoInfo
        val theme = state.theme
        // Each EXIF field is read from the photo, and isEmptyOrDefault is also given the theme's
        // value and a fixed literal as alternatives.
        val focal = photoInfo.focalLength.isEmptyOrDefault(theme?.exif?.focal, "24")
        val aperture = photoInfo.aperture.isEmptyOrDefault(theme?.exif?.apert, "2.0")
        // A missing or non-numeric theme shutter becomes 0.004 s, which is 1/250, before it is
        // turned into text.
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(theme?.exif?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(theme?.exif?.iso, "100")

        textFontMap["device"] = state.deviceText
        // For 35, 1.8, 1/125 and 200 this gives "35 mm    f/1.8    1/125s    ISO200", with four
        // spaces between fields and no space after ISO.
        textFontMap["exif"] = "$focal mm    f/$aperture    ${shutter}s    ISO$iso"
    }

}
