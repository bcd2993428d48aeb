/*
 * ModelClassic01Frame with its own layout and a caption set of four texts: device, date, EXIF and
 * location. The view map still comes from the base initTextFontViews.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

open class ModelSport07Frame : ModelClassic01Frame {

    constructor(
        context: Context,
        layoutRes: Int = R.layout.frame_sport_07_layout
    ) : super(context, layoutRes)

    override fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }

}
