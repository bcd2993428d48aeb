/*
 * Signature frame on ModelClassic01Frame with a header image, a device name, an exposure line and
 * a signature, inset by a shadow padding. initFrameViews finds the extra views and converts the
 * shadow padding to pixels, so it must run before the padding getters are relied on. The two
 * text-font methods fill the same three keys, "device", "exif" and "sign", so each text is paired
 * with its view. applyStateTexts runs the parent's text update before setting the signature's
 * visibility.
 */
package com.briviza.photoframe.model.sign

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader

open class ModelSign02Frame(
    context: Context,
    layoutRes: Int = R.layout.frame_sign_02_layout
) : ModelClassic01Frame(context, layoutRes) {

    private var headerIv: ImageView? = null
    private var signTv: TextView? = null
    /**
     * Counts as 24 raw pixels until initFrameViews sets it to dpToPx(24).
     */
    private var shadowPadding = 24

    override fun initFrameViews() {
        super.initFrameViews()
        headerIv = modelView.findViewById(R.id.photo_header_iv)
        signTv = modelView.findViewById(R.id.photo_sign_tv)
        shadowPadding = dpToPx(24)
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        if (headerPath.isNullOrBlank()) {
            headerIv?.visibility = View.GONE
        } else {
            headerIv?.visibility = View.VISIBLE
            ImageLoader.showFitSizeHeaderImg(headerIv, headerPath)
        }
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
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
        textFontViews["sign"] = signTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["sign"] = state.theme?.signature?.defaultText.isEmptyOrElse("Frame Camera")
        val photoInfo = state.photoInfo
        val exif = state.theme?.exif
        val focal = photoInfo.focalLength.isEmptyOrDefault(exif?.focal, "24")
        val apert = photoInfo.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        // If the theme's shutter value is absent or does not parse as a number, 0.004 is passed to
        // CommonUtil.transExposureTimeToStr instead.
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: 0.00400),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(exif?.iso, "100")
        // Four spaces separate the fields and ISO keeps a space, for example "35 mm    f/1.8
        // 1/125s    ISO 200".
        textFontMap["exif"] = "$focal mm    f/$apert    ${shutter}s    ISO $iso"
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        signTv?.let { tv ->
            val show = state.theme?.signature?.show ?: true
            tv.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(40)
        heightHigh = dpToPx(60)
        heightDefault = heightLow
    }

    override fun getRealTopBottomPadding(): Int {
        // Adds heightLow on top of the current bottom bar, so bottomHeight 80, shadowPadding 48
        // and heightLow 80 give 208 pixels.
        return bottomHeight + shadowPadding + heightLow
    }

    override fun getRealLeftRightPadding(): Int {
        return shadowPadding
    }
}
