/*
 * Sport frame that adds a sticker image and a location icon to ModelClassic01Frame. Both views are
 * looked up in initFrameViews. The date, EXIF and location texts are registered under matching
 * keys in the view and text maps. Binding loads the theme illustration into the sticker. The icon
 * follows the location caption: it takes the theme's location color and hides whenever the
 * location is not visible.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelSport03Frame : ModelClassic01Frame {

    private var stickerIv: ImageView? = null
    private var iconLocationIv: ImageView? = null

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sport_03_layout
    ) : super(context, layoutRes)

    override fun initFrameViews() {
        super.initFrameViews()
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
        iconLocationIv = modelView.findViewById(R.id.icon_location_iv)
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["date"] = photoDateTv
        textFontViews["exif"] = photoParamsTv
        textFontViews["location"] = photoLngLatTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }

    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        // The tint is skipped while isApplyingThemeAppearance() is true. Otherwise,
        // parseColorSafety turns a missing or unparsable location color into black.
        if (!isApplyingThemeAppearance()) {
            iconLocationIv?.imageTintList =
                ColorStateList.valueOf(parseColorSafety(themeBean.location?.color, Color.BLACK))
        }
    }

    /**
     * Runs the base text update first. It then sets the icon to GONE, not INVISIBLE, when
     * state.locationVisible is false, so the icon takes no space.
     */
    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        iconLocationIv?.visibility = if (state.locationVisible) View.VISIBLE else View.GONE
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        val themeBean = state.theme
        changePicture(themeBean?.illust?.url)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // The sticker loads at 650 by 460, with a transparent placeholder.
        ImageLoader.showFitSizeImg(stickerIv, path, 650, 460, R.drawable.image_trans_place_holder)
    }

}
