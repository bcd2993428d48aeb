/*
 * Adds a sticker image to ModelClassic01Frame. initFrameViews finds the sticker view after the
 * base views are set up. Each bind or picture change passes the same path to the base picture and
 * to the sticker.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelSport01Frame : ModelClassic01Frame {

    private var stickerIv: ImageView? = null

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sport_01_layout
    ) : super(context, layoutRes)

    override fun initFrameViews() {
        super.initFrameViews()
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        val themeBean = state.theme
        // The URL is null when the theme or its illust is missing, and it is passed on unchanged.
        changePicture(themeBean?.illust?.url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // The sticker loads at 500 by 500, with the blue rounded background as placeholder.
        ImageLoader.showFitSizeImg(stickerIv, path, 500, 500, R.drawable.blue_rc4_bg)
    }

}
