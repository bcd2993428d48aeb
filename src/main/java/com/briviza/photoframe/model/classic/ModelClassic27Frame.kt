/*
 * Shows device and parameter text plus a sticker image. bindRenderState runs the parent binding
 * and then passes the theme illustration URL to changePicture. changePicture loads that same path
 * through the parent and again into the sticker view. stickerIv is looked up in initFrameViews,
 * after the parent views are set up.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.util.ImageLoader

/**
 * Classic 27 样式
 * changePicture 同时加载贴纸图
 */
open class ModelClassic27Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_classic_27_layout
) : ModelClassic01Frame(context, layoutRes) {

    private var stickerIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
    }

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

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // 加载主题插图
        val url = state.theme?.illust?.url
        // A null theme or illustration gives a null URL, which still goes through changePicture.
        changePicture(url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // The sticker view receives the same path that the parent call just used.
        ImageLoader.showFitSizeImg(stickerIv, path, 1000, 300, R.drawable.white_rc4_shape)
    }

    override fun getRealTopBottomPadding(): Int {
        // Unlike the sides, the top and bottom padding adds a fixed 48dp to the bottom bar height.
        return bottomHeight + dpToPx(48)
    }

}
