/*
 * Frame on the classic 01 base that places the photo by margins and pads by a shadow allowance.
 * changePhotoLayoutParams copies the four photoPadding values onto framePhotoLayout's margins
 * without calling super. The real padding getters add shadowPadding, which initFrameViews resets
 * to 0.
 */
package com.briviza.photoframe.model.other

import android.content.Context
import android.view.ViewGroup
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * 其他边框。
 */
open class ModelMore03Frame(
    context: Context, layoutRes: Int = R.layout.frame_more_03_layout
) : ModelClassic01Frame(context, layoutRes) {

    // 阴影留白，计入照片到边缘的距离
    private var shadowPadding: Int = 0

    override fun initFrameViews() {
        super.initFrameViews()
        // This reset happens after the base setup, so as the code stands the real left/right
        // padding is 0 and the top/bottom padding is bottomHeight alone.
        shadowPadding = 0
    }

    override fun changePhotoLayoutParams() {
        // 设置照片的边距
        val linParams = framePhotoLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        if (linParams != null) {
            linParams.leftMargin = photoPaddingLeft
            linParams.rightMargin = photoPaddingRight
            linParams.topMargin = photoPaddingTop
            linParams.bottomMargin = photoPaddingBottom
        }
        // Reassigning layoutParams makes the view request a new layout, so the new margins take
        // effect.
        framePhotoLayout?.layoutParams = linParams
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["exif"] = state.paramsText
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(80)
        heightHigh = dpToPx(100)
        heightDefault = heightLow
    }

    override fun getRealTopBottomPadding(): Int = bottomHeight + shadowPadding

    override fun getRealLeftRightPadding(): Int = shadowPadding
}
