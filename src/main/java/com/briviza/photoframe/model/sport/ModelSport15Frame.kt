/*
 * Classic 01 frame using frame_sport_07_layout. It lists device, date, parameters and location
 * texts, and keeps the inherited text-view mapping.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic01Frame

open class ModelSport15Frame(
    context: Context,
    @LayoutRes layoutResId: Int = R.layout.frame_sport_07_layout
) : ModelClassic01Frame(context, layoutResId) {

    override fun initTextFontList(state: FrameRenderState) {
        // The keys must match those registered by the inherited initTextFontViews for each text to
        // reach a view.
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }
}
