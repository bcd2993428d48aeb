/*
 * Extends ModelClassic01Frame with a sticker image and a phrase line. The parent's views are
 * looked up first, then the two extra views. bindRenderState passes the theme's illustration URL
 * to changePicture, and changePicture loads that URL into the sticker after the parent has handled
 * it. Styled text uses the keys "device" and "phrase", and the phrase view is hidden only when the
 * theme's caption says not to show it.
 */
package com.briviza.photoframe.model.common

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelCommon01Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_common_01_layout
): ModelClassic01Frame(context, layoutRes) {

    /**
     * Stays null until initFrameViews runs, and also if the layout has no such id, so every later
     * use goes through a safe call.
     */
    private var stickerIv: ImageView? = null
    private var phraseTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()

        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
        phraseTv = modelView.findViewById(R.id.photo_phrase_tv)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)

        // A missing theme or illustration makes the URL null, and that null still goes to
        // changePicture.
        val url = state.theme?.illust?.url
        changePicture(url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // The same path the parent receives is also shown, at fit size, in the sticker view.
        ImageLoader.showFitSizeOriginImg(stickerIv, path)
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews.put("device", photoDeviceTv)
        textFontViews.put("phrase", phraseTv)
    }

    /**
     * Keys match initTextFontViews. The phrase comes from the theme caption's defaultText, with an
     * empty string as the fallback passed to isEmptyOrElse.
     */
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap.put("device", state.deviceText)
        textFontMap.put("phrase", state.theme?.caption?.defaultText.isEmptyOrElse(""))
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        // A null theme, caption or show flag leaves the phrase VISIBLE. Only an explicit false
        // sets it to GONE.
        phraseTv?.visibility =
            if (state.theme?.caption?.show == false) View.GONE else View.VISIBLE
    }

}
