/*
 * Extends ModelClassic01Frame with a sticker image and three styled lines: device, date and
 * location. After the parent's views are found, the sticker is looked up. bindRenderState then
 * routes the theme's illustration URL through changePicture, so the parent and the sticker both
 * receive the same path. The font maps are rebuilt with matching keys.
 */
package com.briviza.photoframe.model.common

import android.content.Context
import android.widget.ImageView
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelCommon02Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_common_02_layout
): ModelClassic01Frame(context, layoutRes) {

    /**
     * Null until initFrameViews runs, or if the layout has no such id. It is only used through the
     * image loader.
     */
    private var stickerIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()

        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)

        // Null when there is no theme or no illustration. It is still passed on to changePicture.
        val url = state.theme?.illust?.url
        changePicture(url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        ImageLoader.showFitSizeOriginImg(stickerIv, path)
    }

    /**
     * Clears any earlier entries so that exactly these three keys are styled.
     */
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews.put("device", photoDeviceTv)
        textFontViews.put("date", photoDateTv)
        textFontViews.put("location", photoLngLatTv)
    }

    /**
     * Each key here must match one in initTextFontViews so that each view gets its text.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap.put("device", state.deviceText)
        textFontMap.put("date", state.dateText)
        textFontMap.put("location", state.locationText)
    }
}
