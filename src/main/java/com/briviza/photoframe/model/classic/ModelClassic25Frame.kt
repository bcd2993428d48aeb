/*
 * Shows device and exposure-parameter text with the photo, built on ModelClassic01Frame. The text
 * views and their values share the keys "device" and "exif", so initTextFontViews and
 * initTextFontList must keep matching keys. The photo container's margins come from the
 * photoPadding fields, while the reported padding is a fixed 32dp plus the bottom bar height.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

/**
 * Frame Classic 25: 显示设备和参数文字
 * 图片四周留白由 photoPadding 决定
 */
open class ModelClassic25Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_classic_25_layout
) : ModelClassic01Frame(context, layoutRes) {

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = state.paramsText
    }

    /**
     * The margins are written into the existing params object, and the params are then assigned
     * back so the view picks up the new margins.
     */
    override fun changePhotoLayoutParams() {
        // 修改framePhotoLayout的marginLayoutParams
        val layoutParams = framePhotoLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        if (layoutParams != null) {
            layoutParams.leftMargin = photoPaddingLeft
            layoutParams.rightMargin = photoPaddingRight
            layoutParams.topMargin = photoPaddingTop
            layoutParams.bottomMargin = photoPaddingBottom
        }
        framePhotoLayout?.layoutParams = layoutParams
    }

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(60)
        heightLow = dpToPx(60)
        heightHigh = dpToPx(80)
    }

    override fun getRealLeftRightPadding(): Int {
        return dpToPx(32) // 固定间距
    }

    override fun getRealTopBottomPadding(): Int {
        // For example, if bottomHeight is 60dp, the vertical padding is 32dp + 60dp, which is 92dp
        // in pixels.
        return dpToPx(32) + bottomHeight // 固定间距加底栏高度
    }

}
