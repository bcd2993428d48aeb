/*
 * Adds a clock text slot to its parent's texts. The slot shows the photo's date formatted with a
 * theme pattern, defaulting to "HH:mm".
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isZeroNullOrElse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class ModelClassic18Frame(
    context: Context,
    modelLayout: Int = R.layout.frame_classic_18_layout
) : ModelClassic16Frame(context, modelLayout) {

    private var photoTimeTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoTimeTv = modelView.findViewById(R.id.photo_time_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // The parent's keys are kept and "clock" is added to them.
        textFontViews["clock"] = photoTimeTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        super.initTextFontList(state)
        val clockTimeBean = state.theme?.shootClockTime
        val format = clockTimeBean?.defaultFormat.isEmptyOrElse("HH:mm")
        val text = clockTimeBean?.defaultText.isEmptyOrElse("11:11")
        // An invalid pattern makes SimpleDateFormat throw, and the theme's default text, or
        // "11:11", is shown instead. The date comes from isZeroNullOrElse, with the current time
        // as the alternative.
        textFontMap["clock"] = runCatching {
            SimpleDateFormat(format, Locale.getDefault()).format(
                Date(state.photoInfo.date.isZeroNullOrElse(System.currentTimeMillis()))
            )
        }.getOrElse { text }
    }
}
