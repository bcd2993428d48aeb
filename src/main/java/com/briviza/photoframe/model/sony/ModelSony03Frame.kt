/*
 * Shows a single EXIF caption on ModelClassic01Frame with a Sony layout. Only the "exif" key is
 * registered, in both the view map and the text map.
 */
package com.briviza.photoframe.model.sony

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.CommonUtil

open class ModelSony03Frame : ModelClassic01Frame {

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sony_03_layout
    ) : super(context, layoutRes)

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val photoInfo = state.photoInfo
        val theme = state.theme
        // Fields come from the photo, and isEmptyOrDefault is also given the theme value and a
        // literal as alternatives. An unparsable theme shutter falls back to 0.004 s, which is
        // 1/250.
        val focal = photoInfo.focalLength.isEmptyOrDefault(theme?.exif?.focal, "24")
        val aperture = photoInfo.aperture.isEmptyOrDefault(theme?.exif?.apert, "2.0")
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(theme?.exif?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(theme?.exif?.iso, "100")
        // Example: "35 mm  |  f/1.8  |  1/125s  |  ISO 200". Unlike ModelSony01Frame, this keeps a
        // space after ISO.
        textFontMap["exif"] = "$focal mm  |  f/$aperture  |  ${shutter}s  |  ISO $iso"
    }

}
