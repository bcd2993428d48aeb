/*
 * Like the other sport frames, it loads the theme illustration into a sticker view on bind, here
 * at a wide size. It also sets its own bottom-bar heights.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelSport02Frame : ModelClassic01Frame {

    private var stickerIv: ImageView? = null

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sport_02_layout
    ) : super(context, layoutRes)

    override fun initFrameViews() {
        super.initFrameViews()
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        val themeBean = state.theme
        changePicture(themeBean?.illust?.url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // The sticker loads at 1270 by 400, with a white rounded shape as placeholder.
        ImageLoader.showFitSizeImg(stickerIv, path, 1270, 400, R.drawable.white_rc4_shape)
    }

    /**
     * Low is 56 dp and high is 72 dp, and the default starts at the low value. All three are in
     * pixels after dpToPx.
     */
    override fun initBottomHeightValues() {
        heightLow = dpToPx(56)
        heightHigh = dpToPx(72)
        heightDefault = heightLow
    }

}
