/*
 * Shows device and parameter text, and gives the photo container and the parameter label a stroked
 * background chosen from the theme. Padding comes from sidePadding, which holds a raw 64 pixels
 * until initFrameViews converts 64dp to pixels. The padding getters therefore return the dp-based
 * value only after that call. changePhotoLayoutParams is emptied, so the inherited margin handling
 * is skipped.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import androidx.annotation.LayoutRes

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.FrameRenderState

/**
 * 显示Device和Params，背景描边随主题明暗切换
 */
open class ModelClassic26Frame(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_classic_26_layout
) : ModelClassic01Frame(context, layoutRes) {

    /**
     * The raw 64 is replaced by its dp conversion in initFrameViews, after super has run.
     */
    private var sidePadding = 64

    override fun initFrameViews() {
        super.initFrameViews()
        sidePadding = dpToPx(64)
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

    override fun initBottomHeightValues() {
        heightDefault = dpToPx(60)
        heightLow = dpToPx(60)
        heightHigh = dpToPx(80)
    }


    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        // Any alias containing "light" gets the black stroke, and every other alias gets the white
        // one.
        if (themeBean.alias.contains("light")) {
            framePhotoLayout?.setBackgroundResource(R.drawable.trans_black_stroker_rc8_bg)
            photoParamsTv?.setBackgroundResource(R.drawable.trans_black_stroker_rc8_bg)
        } else {
            framePhotoLayout?.setBackgroundResource(R.drawable.trans_white_stroker_rc8_bg)
            photoParamsTv?.setBackgroundResource(R.drawable.trans_white_stroker_rc8_bg)
        }
    }

    override fun getRealLeftRightPadding(): Int {
        return sidePadding
    }

    /**
     * The vertical padding adds the bottom bar height to the same side padding.
     */
    override fun getRealTopBottomPadding(): Int {
        return sidePadding + bottomHeight
    }

    override fun changePhotoLayoutParams() {
        // 无需重新处理
    }

}
