package com.briviza.photoframe.model.sign

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * Sign frame with date, divider line and signature text.
 */
open class ModelSign07Frame(context: Context, layoutRes: Int = R.layout.frame_sign_07_layout) :
    ModelClassic01Frame(context, layoutRes) {
    private var signTv: TextView? = null
    private var dateLineView: ImageView? = null
    /**
     * Holds 32 only until initFrameViews replaces it with dpToPx(32).
     */
    private var shadowPadding: Int = 32

    override fun initFrameViews() {
        super.initFrameViews()
        signTv = modelView.findViewById(R.id.photo_sign_tv)
        dateLineView = modelView.findViewById(R.id.photo_line_iv)
        shadowPadding = dpToPx(32)
    }

    // Registers the editable text views by key.
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["date"] = photoDateTv
        textFontViews["sign"] = signTv
    }

    // Registers the default text for each editable key.
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        // The date text is used as given, with no fallback, unlike the signature.
        textFontMap["date"] = state.dateText
        val signatureText = state.theme?.signature?.defaultText
        textFontMap["sign"] = signatureText.isEmptyOrElse("Frame Camera")
    }

    // The divider line follows the shoot time's visibility.
    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        signTv?.visibility = if (state.theme?.signature?.show ?: true) View.VISIBLE else View.GONE
        // The line follows shootTime.show, not the signature. A missing theme or shootTime counts
        // as shown.
        dateLineView?.visibility = if (state.theme?.shootTime?.show ?: true) View.VISIBLE else View.GONE
    }

    // Tints the divider line with the shoot time colour; blur themes get a transparent photo background.
    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        if (!isApplyingThemeAppearance) {
            dateLineView?.imageTintList = ColorStateList.valueOf(parseColorSafety(themeBean.shootTime?.color, Color.BLACK))
        }
        // This runs even during a theme appearance. Any alias containing "blur" (case-sensitive)
        // gets a transparent background, and all others get #EEEEEE.
        photoIv?.setBackgroundColor(if (themeBean.alias.contains("blur")) Color.TRANSPARENT else Color.parseColor("#EEEEEE"))
    }

    override fun initBottomHeightValues() {
        // A taller range than Sign06: 84dp low and 108dp high, starting at low.
        heightLow = dpToPx(84)
        heightHigh = dpToPx(108)
        heightDefault = heightLow
    }
}
