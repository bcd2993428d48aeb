/*
 * Shows a single device-name line on a video frame built by the base model. The view is found in
 * initFrameViews, registered under "device" for font handling, given text in initTextFontList, and
 * made visible or gone in initTextViewData. After binding and after a theme change,
 * refreshBottomSticker runs once the base call returns.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.view.View
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel

open class ModelClassic07Video constructor(
    context: Context,
    layoutRes: Int = R.layout.frame_video_classic_07_layout
) : BaseVideoModel(context, layoutRes) {

    protected var photoDeviceTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = rootView.findViewById(R.id.photo_device_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
    }

    override fun initTextFontList(info: VideoInfo) {
        super.initTextFontList(info)
        val deviceStyle = frameTheme?.deviceName
        // The value is the first non-blank of current text, default text, info.deviceName and the
        // literal. For example, current "" and default "Z" give "Z".
        textFontMap["device"] =
            deviceStyle?.currentText?.takeIf { it.isNotBlank() }
                ?: deviceStyle?.defaultText?.takeIf { it.isNotBlank() }
                ?: info.deviceName.takeIf { it.isNotBlank() }
                ?: "MAVIC 3 PRO"
    }

    override fun initTextViewData() {
        super.initTextViewData()
        val theme = frameTheme
        val deviceStyle = theme?.deviceName
        // The line is gone only when a device style exists with show set to false, or when the
        // stored text is null or blank.
        val deviceGone = theme != null && deviceStyle != null && !deviceStyle.show
        photoDeviceTv?.visibility = if (
            deviceGone || textFontMap["device"].isNullOrBlank()
        ) View.GONE else View.VISIBLE
    }

    override fun bindVideoState(info: VideoInfo, theme: EditTemplateThemeBean?) {
        super.bindVideoState(info, theme)
        refreshBottomSticker()
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        refreshBottomSticker()
    }
}
