/*
 * Leica frame on the classic 01 base with its own layout; only the exif text gets an adjustable
 * font. The params row is looked up after the base view setup, and it is shown or hidden each time
 * the state texts are applied.
 */
package com.briviza.photoframe.model.leica

import android.content.Context
import android.view.View
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 * 徕卡边框。
 *
 * 参数行通过 photoParamsLayout 的 VISIBLE / GONE 状态控制显示。
 */
open class ModelLeica01Frame(
    context: Context, layoutRes: Int = R.layout.frame_leica_01_layout
) : ModelClassic01Frame(context, layoutRes) {

    private var photoParamsLayout: View? = null

    override fun initFrameViews() {
        super.initFrameViews()
        // This runs after super, so the base setup comes first. The field stays null if the layout
        // has no photo_params_layout id.
        photoParamsLayout = modelView.findViewById(R.id.photo_params_layout)
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["exif"] = state.paramsText
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        // GONE, not INVISIBLE, so the hidden row takes no space in the layout.
        photoParamsLayout?.visibility = if (state.paramsVisible) View.VISIBLE else View.GONE
    }

    override fun initBottomHeightValues() {
        heightLow = dpToPx(80)
        heightHigh = dpToPx(100)
        heightDefault = heightLow
    }
}
