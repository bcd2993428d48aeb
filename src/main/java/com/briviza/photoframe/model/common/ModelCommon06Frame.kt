/*
 * Extends ModelClassic01Frame with a sticker image, a phrase line and its own bottom band sizing.
 * Views are looked up after the parent's. bindRenderState sends the theme's illustration URL
 * through changePicture, so the sticker shows the same path the parent gets. The phrase text comes
 * from the theme caption and is hidden only when the caption explicitly says not to show it. The
 * band heights are 60 and 80 dp, and the default uses the low value, which also goes into the
 * top-bottom padding.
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

open class ModelCommon06Frame(
    context: Context,
    @LayoutRes
    layoutRes: Int = R.layout.frame_common_06_layout
): ModelClassic01Frame(context, layoutRes) {

    private var stickerIv: ImageView? = null
    private var phraseTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()

        // Both lookups give null if the layout lacks these ids, so later uses rely on safe calls.
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
        phraseTv = modelView.findViewById(R.id.photo_phrase_tv)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)

        val url = state.theme?.illust?.url
        changePicture(url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        ImageLoader.showFitSizeOriginImg(stickerIv, path)
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews.put("device", photoDeviceTv)
        textFontViews.put("phrase", phraseTv)
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap.put("device", state.deviceText)
        // Uses the "phrase" key to match initTextFontViews, with an empty string as the fallback
        // argument to isEmptyOrElse.
        textFontMap.put("phrase", state.theme?.caption?.defaultText.isEmptyOrElse(""))
    }

    override fun initBottomHeightValues() {
        this.heightLow = dpToPx(60)
        this.heightHigh = dpToPx(80)
        // Set last because it copies heightLow, which has to be assigned first.
        this.heightDefault = heightLow
    }

    override fun getRealTopBottomPadding(): Int {
        // Always adds heightLow, not heightHigh or heightDefault. With bottomHeight at 0 the
        // result is dpToPx(60).
        return this.bottomHeight+heightLow
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        // Only caption.show == false hides the phrase. A null theme, caption or flag keeps it
        // VISIBLE.
        phraseTv?.visibility =
            if (state.theme?.caption?.show == false) View.GONE else View.VISIBLE
    }

}
