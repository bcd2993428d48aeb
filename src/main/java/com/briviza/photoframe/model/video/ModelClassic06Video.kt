/*
 * Shows a device line and an exif line on a video frame built by the base model. The views are
 * found, registered under "device" and "exif" for font handling, and given text in textFontMap,
 * and then their visibility is set. initTextViewData reads textFontMap as it stands when called,
 * so text stored after that call does not change visibility until the next call.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.view.View
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel

open class ModelClassic06Video constructor(
    context: Context,
    layoutRes: Int = R.layout.frame_video_classic_06_layout
) : BaseVideoModel(context, layoutRes) {

    protected var photoDeviceTv: TextView? = null
    protected var photoParamsTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = rootView.findViewById(R.id.photo_device_tv)
        photoParamsTv = rootView.findViewById(R.id.photo_params_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(info: VideoInfo) {
        super.initTextFontList(info)
        val theme = frameTheme
        val deviceStyle = theme?.deviceName
        val exifStyle = theme?.exif
        // Takes the first non-blank value from the current text, the default text, info.deviceName
        // and the literal. For example, a null style with device name "Y" gives "Y".
        textFontMap["device"] =
            deviceStyle?.currentText?.takeIf { it.isNotBlank() }
                ?: deviceStyle?.defaultText?.takeIf { it.isNotBlank() }
                ?: info.deviceName.takeIf { it.isNotBlank() }
                ?: "MAVIC 3 PRO"
        // Has no fallback from the video, so when both theme texts are null or blank the literal
        // is stored.
        textFontMap["exif"] =
            exifStyle?.currentText?.takeIf { it.isNotBlank() }
                ?: exifStyle?.defaultText?.takeIf { it.isNotBlank() }
                ?: "24mm f/2.8 1/500s ISO100"
    }

    override fun initTextViewData() {
        super.initTextViewData()
        val theme = frameTheme
        val deviceStyle = theme?.deviceName
        val deviceGone = theme != null && deviceStyle != null && !deviceStyle.show
        photoDeviceTv?.visibility = if (
            deviceGone || textFontMap["device"].isNullOrBlank()
        ) View.GONE else View.VISIBLE

        val exifStyle = theme?.exif
        // Needs no separate theme check, because a null theme already makes exifStyle null and
        // keeps the line eligible to show.
        val exifGone = exifStyle != null && !exifStyle.show
        photoParamsTv?.visibility = if (
            exifGone || textFontMap["exif"].isNullOrBlank()
        ) View.GONE else View.VISIBLE
    }

    override fun bindVideoState(info: VideoInfo, theme: EditTemplateThemeBean?) {
        super.bindVideoState(info, theme)
        refreshBottomSticker()
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        // The refresh runs after the base class has applied the new theme.
        refreshBottomSticker()
    }
}
