/*
 * Video frame that adds a device-name line to the base video model. initTextFontList resolves the
 * device text and initTextViewData shows it. Each time new video info or a theme arrives, the
 * bottom sticker is refreshed after the base class has handled it.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel

open class ModelClassic01Video(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_video_classic_01_layout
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
        // Fallback chain: theme current text, then theme default text, then the video's device
        // name, then Build.MODEL, then a fixed literal. Example: a blank current text, a null
        // default and a blank device name give Build.MODEL.
        val defaultDeviceText = info.deviceName.ifBlank { Build.MODEL.ifBlank { "MAVIC 3 PRO" } }
        textFontMap["device"] = frameTheme?.deviceName?.currentText?.takeIf { it.isNotBlank() }
            ?: frameTheme?.deviceName?.defaultText?.takeIf { it.isNotBlank() }
            ?: defaultDeviceText
    }

    override fun initTextViewData() {
        super.initTextViewData()
        // A null theme or null flag counts as shown; only an explicit false hides the line.
        val deviceShow = frameTheme?.deviceName?.show != false
        val text = textFontMap["device"]?.ifBlank { "MAVIC 3 PRO" } ?: "MAVIC 3 PRO"
        textFontMap["device"] = text
        photoDeviceTv?.visibility = if (!deviceShow || text.isBlank()) View.GONE else View.VISIBLE
        photoDeviceTv?.text = text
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
