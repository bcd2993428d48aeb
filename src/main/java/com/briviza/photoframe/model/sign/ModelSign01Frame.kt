/*
 * Signature frame built on ModelClassic01Frame that adds an optional header image and a signature
 * line. initFrameViews must run first so that both views are looked up. changeHeader then shows or
 * hides the header. The text-font methods pair the "exif" and "sign" keys with their views and
 * texts, and applyStateTexts decides whether the signature is visible.
 */
package com.briviza.photoframe.model.sign

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame
import com.briviza.photoframe.util.ImageLoader

open class ModelSign01Frame(
    context: Context,
    layoutRes: Int = R.layout.frame_sign_01_layout
) : ModelClassic01Frame(context, layoutRes) {

    private var headerIv: ImageView? = null
    private var signTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        headerIv = modelView.findViewById(R.id.photo_header_iv)
        signTv = modelView.findViewById(R.id.photo_sign_tv)
    }

    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        // A null, empty or whitespace-only path hides the header with GONE, so it takes no space
        // in the layout.
        if (headerPath.isNullOrBlank()) {
            headerIv?.visibility = View.GONE
        } else {
            headerIv?.visibility = View.VISIBLE
            ImageLoader.showFitSizeHeaderImg(headerIv, headerPath)
        }
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
        textFontViews["sign"] = signTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["exif"] = state.paramsText
        textFontMap["sign"] = state.theme?.signature?.defaultText.isEmptyOrElse("Frame Camera")
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        signTv?.let { tv ->
            val show = state.theme?.signature?.show ?: true
            tv.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun initBottomHeightValues() {
        // The bottom bar is 60 dp normally and 80 dp when high, and it starts at the low value.
        heightLow = dpToPx(60)
        heightHigh = dpToPx(80)
        heightDefault = heightLow
    }
}
