/*
 * Shows a device line and an exif line on a video frame built by the base model. initFrameViews
 * finds the views, and initTextFontViews files them under "device" and "exif" in textFontViews.
 * initTextFontList stores their text in textFontMap, and initTextViewData sets each view's
 * visibility from that text and the frame theme. Each step reads fields the one before it filled,
 * so a view registered before it is looked up is stored as null.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.view.View
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel

open class ModelClassic05Video constructor(
    context: Context,
    layoutRes: Int = R.layout.frame_video_classic_05_layout
) : BaseVideoModel(context, layoutRes) {

    protected var photoDeviceTv: TextView? = null
    protected var photoParamsTv: TextView? = null
    protected var dividerView: View? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = rootView.findViewById(R.id.photo_device_tv)
        photoParamsTv = rootView.findViewById(R.id.photo_params_tv)
        dividerView = rootView.findViewById(R.id.divider_view)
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
        // Takes the first non-blank value from the theme's current text, its default text, the
        // video's device name and the literal. For example, a blank current text with default "X"
        // gives "X".
        textFontMap["device"] =
            deviceStyle?.currentText?.takeIf { it.isNotBlank() }
                ?: deviceStyle?.defaultText?.takeIf { it.isNotBlank() }
                ?: info.deviceName.takeIf { it.isNotBlank() }
                ?: "MAVIC 3 PRO"
        // Exif has no value taken from the video, so once both theme texts are null or blank the
        // literal is used.
        textFontMap["exif"] =
            exifStyle?.currentText?.takeIf { it.isNotBlank() }
                ?: exifStyle?.defaultText?.takeIf { it.isNotBlank() }
                ?: "24mm f/2.8 1/500s ISO100"
    }

    override fun initTextViewData() {
        super.initTextViewData()
        val theme = frameTheme
        val deviceStyle = theme?.deviceName
        // The theme hides the line only when a device style exists with show set to false; a
        // missing or blank map entry also hides it.
        val deviceGone = theme != null && deviceStyle != null && !deviceStyle.show
        photoDeviceTv?.visibility = if (
            deviceGone || textFontMap["device"].isNullOrBlank()
        ) View.GONE else View.VISIBLE

        val exifStyle = theme?.exif
        val exifGone = exifStyle != null && !exifStyle.show
        photoParamsTv?.visibility = if (
            exifGone || textFontMap["exif"].isNullOrBlank()
        ) View.GONE else View.VISIBLE
    }

    override fun bindVideoState(info: VideoInfo, theme: EditTemplateThemeBean?) {
        super.bindVideoState(info, theme)
        // Runs after the base binding, so the sticker refresh follows the new info and theme.
        refreshBottomSticker()
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        refreshBottomSticker()
    }
}
