/*
 * Adds a sticker image to the classic frame and loads the theme's illustration URL into it,
 * alongside the base picture. initFrameViews must run first so stickerIv exists when
 * bindRenderState calls changePicture. Only the device and EXIF texts are editable, under the same
 * keys in both maps.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelTravel03Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_travel_03_layout
) : ModelClassic01Frame(context, layoutRes) {
    
    private var stickerIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()

        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        changePicture(state.theme?.illust?.url)
    }

    /**
     * Passes the same path, which may be null, to the base picture and then to the sticker.
     */
    override fun changePicture(path: String?) {
        super.changePicture(path)
        ImageLoader.showFitSizeOriginImg(stickerIv, path)
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()

        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = state.paramsText
    }

    override fun initTextFontViews() {
        textFontViews.clear()

        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(60)
        heightHigh = dpToPx(80)
        heightDefault = heightLow

    }

    /**
     * Example: with bottomHeight at heightHigh, the padding is dpToPx(80) + dpToPx(60).
     */
    override fun getRealTopBottomPadding(): Int {
        return bottomHeight + heightLow
    }
}
