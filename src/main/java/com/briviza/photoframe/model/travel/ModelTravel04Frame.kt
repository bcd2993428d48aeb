/*
 * Frame with a sticker image, like the travel 03 model. Once initFrameViews has found stickerIv,
 * the theme's illustration URL loads into both the base picture and the sticker. It fills device,
 * date, EXIF and location texts but keeps the inherited text view mapping.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelTravel04Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_travel_04_layout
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

    override fun changePicture(path: String?) {
        super.changePicture(path)
        ImageLoader.showFitSizeOriginImg(stickerIv, path)
    }

    /**
     * Clearing first drops keys left by an earlier state, so only these four remain.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()

        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(60)
        heightHigh = dpToPx(80)
        heightDefault = heightLow
    }

    /**
     * Adds the low height to the current bottom height, e.g. dpToPx(60) + dpToPx(60) at the
     * default.
     */
    override fun getRealTopBottomPadding(): Int {
        return bottomHeight + heightLow
    }
}
