/*
 * Frame that keeps the ModelClassic14Frame behaviour but places the photo by margins and adds a
 * shadow inset. initFrameViews converts the shadow padding to pixels, and the padding getters then
 * report it to callers. changePhotoLayoutParams applies the photo paddings as margins. Both
 * text-font methods use the key "exif", so the parameter line and its view stay paired.
 */
package com.briviza.photoframe.model.other

import android.content.Context
import android.view.ViewGroup
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic14Frame
import com.briviza.photoframe.util.CommonUtil

open class ModelMore04Frame(
    context: Context,
    layoutRes: Int = R.layout.frame_more_04_layout
) : ModelClassic14Frame(context, layoutRes) {
    /**
     * Holds 24 raw pixels until initFrameViews replaces it with dpToPx(24), so padding read before
     * that call uses the raw value.
     */
    private var shadowPadding = 24

    override fun initFrameViews() {
        super.initFrameViews()
        shadowPadding = dpToPx(24)
    }

    override fun changePhotoLayoutParams() {
        val photoLayoutParams = framePhotoLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        photoLayoutParams?.apply {
            leftMargin = photoPaddingLeft
            rightMargin = photoPaddingRight
            topMargin = photoPaddingTop
            bottomMargin = photoPaddingBottom
        }
        // Reassigning the params makes the view request a new layout with the updated margins.
        framePhotoLayout?.layoutParams = photoLayoutParams
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val photoInfo = state.photoInfo
        val exif = state.theme?.exif
        val focal = photoInfo.focalLength.isEmptyOrDefault(exif?.focal, "24")
        val apert = photoInfo.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: 0.00400),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(exif?.iso, "100")
        // With focal "35", aperture "1.8", shutter "1/125" and ISO "200", this gives "35 mm  |
        // f/1.8  |  1/125s  |  ISO200", with no space after ISO.
        textFontMap["exif"] = "$focal mm  |  f/$apert  |  ${shutter}s  |  ISO$iso"
    }

    override fun getRealTopBottomPadding(): Int {
        return bottomHeight + shadowPadding
    }

    override fun getRealLeftRightPadding(): Int {
        return shadowPadding
    }
}
