/*
 * A classic frame with a sticker image that writes text only for the device and date keys. On
 * every render-state bind it loads the theme's illustration into the sticker through
 * changePicture.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.util.ImageLoader

open class ModelClassic05Frame(
    context: Context,
    themeLayoutId: Int = R.layout.frame_classic_05_layout
) : ModelClassic01Frame(context, themeLayoutId) {

    private var stickerIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
    }

    override fun initTextFontViews() {
        // This replaces the base registration, so only these two views receive text.
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["date"] = photoDateTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
    }
    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // The URL is null when the theme or its illust is missing, and that null is passed
        // straight on to changePicture.
        changePicture(state.theme?.illust?.url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // Loads the path into the sticker view with the arguments 1000 and 300 and the
        // white_rc4_shape drawable.
        ImageLoader.showFitSizeImg(stickerIv, path, 1000, 300, R.drawable.white_rc4_shape)
    }
}
