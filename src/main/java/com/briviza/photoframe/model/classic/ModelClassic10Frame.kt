/*
 * A classic frame that writes only device and date text and handles photo padding itself. Each
 * padding input is a percentage of maxPadding, and the frame reports no top or bottom padding.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

open class ModelClassic10Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_10_layout
) : ModelClassic01Frame(context, themeLayoutId) {
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["date"] = photoDateTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
    }

    /**
     * This does not call super. Each side is a percentage of maxPadding, truncated by toInt; for
     * example, left = 50 with maxPadding = 200 gives 100 px. The camera hole punch is refreshed
     * only in preview mode. The frame size is recomputed last, after the new padding has been
     * applied.
     */
    override fun changePhotoPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val px = maxPadding
        photoPaddingLeft = (left/100f*px).toInt()
        photoPaddingTop = (top/100f*px).toInt()
        photoPaddingRight = (right/100f*px).toInt()
        photoPaddingBottom = (bottom/100f*px).toInt()
        mainFrameLayout?.setPadding(photoPaddingLeft, photoPaddingTop, photoPaddingRight, photoPaddingBottom)
        if (isCameraPreviewMode()) {
            updateCameraHolePunch()
        }
        initFrameWidthHeight()
    }

    override fun getRealTopBottomPadding(): Int = 0
}
