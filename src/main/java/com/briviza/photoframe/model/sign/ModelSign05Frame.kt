package com.briviza.photoframe.model.sign

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * Sign frame with a signature label and signature text.
 */
open class ModelSign05Frame(context: Context, layoutRes: Int = R.layout.frame_sign_05_layout) :
    ModelClassic01Frame(context, layoutRes) {
    private var signTv: TextView? = null
    private var signLabelTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        signTv = modelView.findViewById(R.id.photo_sign_tv)
        signLabelTv = modelView.findViewById(R.id.photo_sign_label_tv)
    }

    // Registers the editable text views by key.
    override fun initTextFontViews() {
        // Cleared first so no key from an earlier registration remains. Only "sign" is editable
        // here.
        textFontViews.clear()
        textFontViews["sign"] = signTv
    }

    // Registers the default text for each editable key.
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val signatureText = state.theme?.signature?.defaultText
        textFontMap["sign"] = signatureText.isEmptyOrElse("Frame Camera")
    }

    // The label follows the signature's visibility.
    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        val signature = state.theme?.signature
        // A missing theme or signature counts as shown. The sign text and its label always share
        // one visibility.
        val visibility = if (signature?.show ?: true) View.VISIBLE else View.GONE
        signTv?.visibility = visibility
        signLabelTv?.visibility = visibility
    }

    // The label takes the signature's colour and text size.
    override fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        super.applyThemeStyle(themeBean)
        signLabelTv?.setTextColor(parseColorSafety(themeBean.signature?.color))
        // Read after super, so the label matches any size already set on the sign view. textSize
        // is in pixels, hence COMPLEX_UNIT_PX. Uses 24px if the sign view is missing.
        signLabelTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, signTv?.textSize ?: 24f)
    }
}
