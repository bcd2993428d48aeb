/*
 * Fills and shows the four text rows of a video frame template: device, shooting parameters,
 * coordinates and shooting time. Each row's view is looked up in the inflated layout and stored in
 * textFontViews under the same key that initTextFontList uses for its text in textFontMap. The
 * text comes from the theme first, then from VideoInfo where one applies, then from a fixed sample
 * string. A row is hidden when the theme switches it off or its text is blank, and the bottom
 * sticker is refreshed after each state bind or theme change.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.view.View
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel

/**
 * 视频经典模板 08
 */
open class ModelClassic08Video(
    context: Context,
    layoutRes: Int = R.layout.frame_video_classic_08_layout
) : BaseVideoModel(context, layoutRes) {

    /**
     * Null until initFrameViews runs, and also null if the layout has no view with the looked-up
     * id; every later use goes through a safe call.
     */
    protected var photoDeviceTv: TextView? = null
    protected var photoParamsTv: TextView? = null
    protected var photoLngLatTv: TextView? = null
    protected var photoDateTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = rootView.findViewById(R.id.photo_device_tv)
        photoParamsTv = rootView.findViewById(R.id.photo_params_tv)
        photoLngLatTv = rootView.findViewById(R.id.photo_lat_tv)
        photoDateTv = rootView.findViewById(R.id.photo_date_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // These keys must match the textFontMap keys in initTextFontList and initTextViewData, or
        // a view gets no text.
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
        textFontViews["location"] = photoLngLatTv
        textFontViews["date"] = photoDateTv
    }

    override fun initTextFontList(info: VideoInfo) {
        super.initTextFontList(info)
        val styleBean = frameTheme
        // The candidates are tried in order: theme currentText, theme defaultText, the info's
        // device name, then the sample. takeIf turns a blank value into null so the next one is
        // used, e.g. currentText "  " falls through to defaultText.
        textFontMap["device"] = styleBean?.deviceName?.currentText?.takeIf { it.isNotBlank() }
            ?: styleBean?.deviceName?.defaultText?.takeIf { it.isNotBlank() }
            ?: info.deviceName.takeIf { it.isNotBlank() }
            ?: "MAVIC 3 PRO"
        // The exif row has no VideoInfo step, so it goes from the theme texts straight to the
        // sample string.
        textFontMap["exif"] = styleBean?.exif?.currentText?.takeIf { it.isNotBlank() }
            ?: styleBean?.exif?.defaultText?.takeIf { it.isNotBlank() }
            ?: "24mm f/2.8 1/500s ISO100"
        textFontMap["location"] = styleBean?.location?.currentText?.takeIf { it.isNotBlank() }
            ?: styleBean?.location?.defaultText?.takeIf { it.isNotBlank() }
            ?: info.locationText.takeIf { it.isNotBlank() }
            ?: "30°9'0\"N 108°32'55\"E"
        textFontMap["date"] = styleBean?.shootTime?.currentText?.takeIf { it.isNotBlank() }
            ?: styleBean?.shootTime?.defaultText?.takeIf { it.isNotBlank() }
            ?: info.dateText.takeIf { it.isNotBlank() }
            ?: "2026-08-05 11:24:55"
    }

    override fun initTextViewData() {
        super.initTextViewData()
        // `show != false` keeps the row visible when there is no theme or the flag is null, and
        // only an explicit false hides it. A missing or blank map entry also hides it.
        photoDeviceTv?.visibility = if (frameTheme?.deviceName?.show != false &&
            textFontMap["device"].isNullOrBlank().not()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        photoParamsTv?.visibility = if (frameTheme?.exif?.show != false &&
            textFontMap["exif"].isNullOrBlank().not()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        photoLngLatTv?.visibility = if (frameTheme?.location?.show != false &&
            textFontMap["location"].isNullOrBlank().not()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        photoDateTv?.visibility = if (frameTheme?.shootTime?.show != false &&
            textFontMap["date"].isNullOrBlank().not()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun bindVideoState(info: VideoInfo, theme: EditTemplateThemeBean?) {
        super.bindVideoState(info, theme)
        // Runs after the base bind so the sticker reflects the state just applied.
        refreshBottomSticker()
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        refreshBottomSticker()
    }
}
