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
 * Sign frame with a tinted copyright icon and signature text.
 */
open class ModelSign06Frame(context: Context, layoutRes: Int = R.layout.frame_sign_06_layout) :
    ModelClassic01Frame(context, layoutRes) {
    private var signTv: TextView? = null
    private var signCopyrightIv: ImageView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        signTv = modelView.findViewById(R.id.photo_sign_tv)
        signCopyrightIv = modelView.findViewById(R.id.photo_copyright_iv)
    }

    // Registers the editable text views by key.
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["sign"] = signTv
    }

    // Registers the default text for each editable key.
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val signatureText = state.theme?.signature?.defaultText
        textFontMap["sign"] = signatureText.isEmptyOrElse("Frame Camera")
    }

    // The copyright icon follows the signature's visibility.
    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        val signature = state.theme?.signature
        // A missing theme or signature counts as shown. The icon always shares the sign text's
        // visibility.
        val visibility = if (signature?.show ?: true) View.VISIBLE else View.GONE
        signTv?.visibility = visibility
        signCopyrightIv?.visibility = visibility
    }

    // Tints the copyright icon with the signature colour unless a theme appearance is being applied.
    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        // super is not called, so this override only handles the icon tint. While a theme
        // appearance is being applied, the tint is left as it is.
        if (!isApplyingThemeAppearance) {
            // Color.BLACK is the fallback passed to parseColorSafety.
            signCopyrightIv?.imageTintList = ColorStateList.valueOf(parseColorSafety(themeBean.signature?.color, Color.BLACK))
        }
    }

    override fun initBottomHeightValues() {
        // The low and high bottom heights are 32dp and 48dp, and the frame starts at the low one.
        heightLow = dpToPx(32)
        heightHigh = dpToPx(48)
        heightDefault = heightLow
    }
}
