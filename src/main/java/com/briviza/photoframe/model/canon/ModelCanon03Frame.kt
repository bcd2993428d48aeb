/*
 * Canon 03 frame on ModelClassic01Frame shows only the date text in photoDateTv. It also toggles a
 * separate dot view from the state's date flag.
 */
package com.briviza.photoframe.model.canon

import android.content.Context
import android.view.View
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.KEY_DATE
import com.briviza.photoframe.model.classic.ModelClassic01Frame

/**
 *  @Description: Canon 03
 */
open class ModelCanon03Frame(context: Context, layoutRes: Int = R.layout.frame_canon_03_layout) :
    ModelClassic01Frame(context, layoutRes) {

    /**
     * The dot view is looked up once in initFrameViews and may be absent from the layout.
     */
    private var dotDateView: View? = null

    override fun initFrameViews() {
        super.initFrameViews()
        dotDateView = modelView.findViewById(R.id.dot_date_view)
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews[KEY_DATE] = photoDateTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap[KEY_DATE] = state.dateText
    }

    /**
     * The dot follows state.dateVisible, while the date view itself hides when dateText is blank.
     */
    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        dotDateView?.visibility = if (state.dateVisible) View.VISIBLE else View.GONE
    }
}
