package com.briviza.photoframe.model.sign

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame
import com.briviza.photoframe.util.ImageLoader

/**
 * Sign-style frame with an optional header image and signature text.
 */
open class ModelSign04Frame(context: Context, layoutRes: Int = R.layout.frame_sign_04_layout) :
    ModelClassic16Frame(context, layoutRes) {
    private var headerIv: ImageView? = null
    private var signTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        headerIv = modelView.findViewById(R.id.photo_header_iv)
        signTv = modelView.findViewById(R.id.photo_sign_tv)
    }

    // Shows the header image for a non-blank path, hides it otherwise.
    override fun changeHeader(headerPath: String?) {
        // super runs first with the same path; this override only adds the header view's
        // visibility and image.
        super.changeHeader(headerPath)
        // Null, empty and whitespace-only paths all hide the header without loading anything.
        if (headerPath.isNullOrBlank()) {
            headerIv?.visibility = View.GONE
        } else {
            headerIv?.visibility = View.VISIBLE
            ImageLoader.showFitSizeHeaderImg(headerIv, headerPath)
        }
    }

    // Registers the editable text views by key.
    override fun initTextFontViews() {
        // Clearing first leaves "sign" as the only registered key.
        textFontViews.clear()
        textFontViews["sign"] = signTv
    }

    // Registers the default text for each editable key.
    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val signatureText = state.theme?.signature?.defaultText
        textFontMap["sign"] = signatureText.isEmptyOrElse("Frame Camera")
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        // Runs after super, so this write wins. A missing theme or signature counts as shown.
        signTv?.visibility = if (state.theme?.signature?.show ?: true) View.VISIBLE else View.GONE
    }
}
