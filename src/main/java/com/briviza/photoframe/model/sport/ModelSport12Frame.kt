/*
 * Sport frame on the classic 16 frame that adds a sticker image and a themed divider. Binding a
 * render state passes the theme's illustration URL to changePicture, which loads the same path
 * into the sticker view as well.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelSport12Frame(
    context: Context,
    @LayoutRes layoutResId: Int = R.layout.frame_sport_12_layout
) : ModelClassic16Frame(context, layoutResId) {

    private var stickerIv: ImageView? = null
    private var dividerStickerView: View? = null

    override fun initFrameViews() {
        // The super call must come first so that modelView and the inherited views exist before
        // the lookups.
        super.initFrameViews()
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
        dividerStickerView = modelView.findViewById(R.id.divider_sticker_view)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // Runs after super, so the theme illustration path is the last one passed to
        // changePicture.
        changePicture(state.theme?.illust?.url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // A null path is still passed on, and the loader decides what the sticker view shows.
        ImageLoader.showFitSizeOriginImg(stickerIv, path)
    }

    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        // No super call here, so the divider colour, taken from the device-name colour, is the
        // only theme styling applied.
        dividerView?.setBackgroundColor(parseColorSafety(themeBean.deviceName?.color))
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
    }

}
