/*
 * Extends the variant above with a header image that appears only when a non-blank path is given
 * and is loaded at a fitted size. It registers the same two text slots and builds the same EXIF
 * line as its parent.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.isEmptyOrDefault

open class ModelClassic15Frame(
    context: Context,
    modelLayout: Int = R.layout.frame_classic_15_layout
) : ModelClassic14Frame(context, modelLayout) {

    /**
     * Stays null until initFrameViews has run, so changeHeader before that only affects the
     * parent.
     */
    private var headerIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        headerIv = modelView.findViewById(R.id.photo_header_iv)
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        val photoInfo = state.photoInfo
        val exif = state.theme?.exif
        val focal = photoInfo.focalLength.isEmptyOrDefault(exif?.focal, "24")
        val apert = photoInfo.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(exif?.iso, "100")
        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = "$focal mm    F/$apert    ${shutter}S    ISO$iso"
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        // A null or blank path hides the image; any other path shows it and loads it through
        // ImageLoader.
        if (headerPath.isNullOrBlank()) {
            headerIv?.visibility = View.GONE
        } else {
            headerIv?.visibility = View.VISIBLE
            ImageLoader.showFitSizeHeaderImg(headerIv, headerPath)
        }
    }
}
