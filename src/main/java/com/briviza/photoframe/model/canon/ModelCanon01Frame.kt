/*
 * Canon 01 frame builds on ModelClassic14Frame and shows a single EXIF line in photoParamsTv. It
 * fills that line from the render state, puts the photo padding as margins on framePhotoLayout
 * only, and reports shadowPadding and the bottom bar as the frame's own room, so the base sizing
 * fits the photo inside it.
 */
package com.briviza.photoframe.model.canon

import android.content.Context
import android.view.ViewGroup
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.KEY_EXIF
import com.briviza.photoframe.model.classic.ModelClassic14Frame
import com.briviza.photoframe.util.CommonUtil

/**
 *  @Description: Canon 01
 */
open class ModelCanon01Frame(context: Context, layoutRes: Int = R.layout.frame_canon_01_layout) :
    ModelClassic14Frame(context, layoutRes) {

    // 照片的边距
    private var shadowPadding = 24

    override fun initFrameViews() {
        super.initFrameViews()
        // Until this runs, shadowPadding holds the bare number 24 rather than pixels.
        shadowPadding = 24.dpToPx()
    }

    /**
     * Only the EXIF key is registered, so updateTextContent and changeTheme touch only this view.
     */
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews[KEY_EXIF] = photoParamsTv
    }

    /**
     * Each value is chosen by isEmptyOrDefault from the photo's value, the theme's exif value and
     * a fixed default. A missing or non-numeric theme shutter becomes 1/250.0 before
     * CommonUtil.transExposureTimeToStr turns it into text.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val photoInfo = state.photoInfo
        val themeBean: EditTemplateThemeBean? = state.theme
        val exifBean = themeBean?.exif
        val focalLength = photoInfo.focalLength.isEmptyOrDefault(exifBean?.focal, "24")
        val aperture = photoInfo.aperture.isEmptyOrDefault(exifBean?.apert, "2.0")
        val exposureTime =
            photoInfo.exposureTime.isEmptyOrDefault(
                CommonUtil.transExposureTimeToStr(
                    exifBean?.shutter?.toDoubleOrNull() ?: 1 / 250.0
                ),
                "1/250"
            )
        val iso = photoInfo.iso.isEmptyOrDefault(exifBean?.iso, "100")
        // For example, focal 35, aperture 1.8, exposure 1/125 and ISO 200 give "35 mm  |  f/1.8  |
        // 1/125s  |  ISO200".
        textFontMap[KEY_EXIF] = "$focalLength mm  |  f/$aperture  |  ${exposureTime}s  |  ISO$iso"
    }

    /**
     * Without framePhotoLayout, the margins are not set on any view.
     */
    override fun changePhotoLayoutParams() {
        val marginLayoutParams = framePhotoLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        marginLayoutParams?.apply {
            leftMargin = photoPaddingLeft
            rightMargin = photoPaddingRight
            topMargin = photoPaddingTop
            bottomMargin = photoPaddingBottom
        }
        framePhotoLayout?.layoutParams = marginLayoutParams
    }

    override fun getRealLeftRightPadding(): Int {
        return shadowPadding
    }

    /**
     * At density 2 with bottomHeight 96 px this is 144. A 4000x3000 photo in a 1080 px wide view
     * gets a scale of (1080-48)/4000 = 0.258 and a frame height of 144 + 774 = 918.
     */
    override fun getRealTopBottomPadding(): Int {
        return shadowPadding + bottomHeight
    }
}
