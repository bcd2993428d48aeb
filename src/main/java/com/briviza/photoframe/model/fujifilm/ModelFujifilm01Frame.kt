/*
 * Fujifilm-style frame on top of ModelClassic01Frame that rings the photo with a shadow margin and
 * shows one line of exposure parameters. The shadow width is set in initFrameViews and then added
 * into both padding getters, while the exif view and its text are paired through the shared "exif"
 * key.
 */
package com.briviza.photoframe.model.fujifilm

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.CommonUtil
import kotlin.text.toDoubleOrNull

/**
 * 富士边框，四周带阴影边距
 */
open class ModelFujifilm01Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_fujifilm_01_layout
) : ModelClassic01Frame(context, layoutRes) {

    /**
     * Holds the raw number 24 until initFrameViews converts it, so any padding read before that
     * uses the unconverted value.
     */
    private var shadowPadding = 24

    override fun initFrameViews() {
        super.initFrameViews()
        shadowPadding = 24.dpToPx()
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val photoInfo = state.photoInfo
        // Each field goes through isEmptyOrDefault with a theme value and a fixed fallback, and a
        // missing or non-numeric theme shutter becomes 0.004 before conversion. With every
        // fallback taken, the text reads "24 mm  |  f/2.0  |  1/250s  |  ISO 100".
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

    override fun changePhotoLayoutParams() {

        // The margins take the photo paddings unchanged, and the shadow is added only in the
        // padding getters below.
        val layoutParams = framePhotoLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.apply {
            leftMargin = photoPaddingLeft
            rightMargin = photoPaddingRight
            topMargin = photoPaddingTop
            bottomMargin = photoPaddingBottom
        }
        framePhotoLayout?.layoutParams = layoutParams
    }

    override fun getRealTopBottomPadding(): Int {
        // Example: a 72 px shadow with a 150 px bottomHeight gives 222 px, while left and right
        // get only the 72 px shadow.
        return shadowPadding + bottomHeight
    }

    /**
     * 图片左右
     */
    override fun getRealLeftRightPadding(): Int {
        return shadowPadding
    }


}
