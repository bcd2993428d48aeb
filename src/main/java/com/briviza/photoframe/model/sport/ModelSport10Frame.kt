/*
 * Sport frame on the classic 16 frame that shows three texts. Device, date and location are each
 * stored under a key that initTextFontViews maps to its own text view.
 */
package com.briviza.photoframe.model.sport

import android.content.Context
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.classic.ModelClassic16Frame

open class ModelSport10Frame(
    context: Context,
    @LayoutRes layoutResId: Int = R.layout.frame_sport_10_layout
) : ModelClassic16Frame(context, layoutResId) {

    override fun initTextFontList(state: FrameRenderState) {
        // Clearing first drops entries the superclass may have added, so only these three keys
        // remain.
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["location"] = state.locationText
    }

    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["date"] = photoDateTv
        textFontViews["location"] = photoLngLatTv
    }
}
