/*
 * Extends the city card with a device line and a photo-parameter line. Their views are looked up
 * after the parent's views and registered under the keys device and exif. They are filled from the
 * render state's deviceText and paramsText and shown according to the state's own visibility
 * flags. Its bottom area defaults to 200dp instead of 220dp.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import android.widget.TextView
import androidx.core.view.isVisible
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

class ModelCity02Frame(context: Context, layoutRes: Int = R.layout.frame_city_card_02_layout) :
    ModelCity01Frame(context, layoutRes) {

    private var photoDeviceTv: TextView? = null
    private var photoExifTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
        photoExifTv = modelView.findViewById(R.id.photo_params_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoExifTv
    }

    /**
     * This runs after the parent has cleared and refilled the map, so these two entries are not
     * wiped.
     */
    override fun initTextFontList(state: FrameRenderState) {
        super.initTextFontList(state)
        textFontMap["device"] = state.deviceText
        textFontMap["exif"] = state.paramsText
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        photoDeviceTv?.isVisible = state.deviceVisible
        photoExifTv?.isVisible = state.paramsVisible
    }

    override fun initBottomHeightValues() {
        heightLow = 160.dpToPx()
        heightHigh = 240.dpToPx()
        heightDefault = 200.dpToPx()
    }
}
