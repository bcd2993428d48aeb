/*
 * Adds a sticker image to ModelClassic01Frame. The sticker view is found after the base views.
 * Each bind passes the theme illustration URL, which may be null, through changePicture to both
 * the base picture and the sticker.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelSport04Frame : ModelClassic01Frame {

    private var stickerIv: ImageView? = null

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sport_04_layout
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
        // The sticker loads at 650 by 460, with a transparent placeholder. ModelSport05Frame
        // inherits this.
        ImageLoader.showFitSizeImg(stickerIv, path, 650, 460, R.drawable.image_trans_place_holder)
    }

}
