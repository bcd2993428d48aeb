/*
 * Shows the theme illustration in a sticker image like the first travel frame, but reduces the
 * captions to device and exif. The reduction applies to both the text map and the view map, which
 * share those keys.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelTravel02Frame(
    context: Context,
    layoutRes: Int = R.layout.frame_travel_02_layout
) : ModelClassic01Frame(context, layoutRes) {

    private var stickerIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // The illustration path reaches the sticker through the changePicture override below.
        changePicture(state.theme?.illust?.url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // The sticker receives the same path the base picture handling just got.
        ImageLoader.showFitSizeOriginImg(stickerIv, path)
    }

    override fun initTextFontList(state: FrameRenderState) {
        // Super is not called, so clearing leaves only the device and exif entries.
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = state.paramsText
    }

    override fun initTextFontViews() {
        // Views are keyed with the same two names as initTextFontList, using the device and params
        // text views held by the base class.
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }
}
