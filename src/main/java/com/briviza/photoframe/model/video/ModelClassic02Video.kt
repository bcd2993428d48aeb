/*
 * Video frame with device, shooting-time and location lines over the base video model.
 * initFrameViews finds the three views, and initTextFontViews ties them to the keys "device",
 * "date" and "location". initTextFontList resolves their text and initTextViewData sets
 * visibility. The bottom sticker is refreshed after the base class handles new video info or a
 * theme.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel

open class ModelClassic02Video(
    context: Context,
    @LayoutRes layoutRes: Int = R.layout.frame_video_classic_02_layout
) : BaseVideoModel(context, layoutRes) {
    protected var photoDeviceTv: TextView? = null
    protected var photoDateTv: TextView? = null
    protected var photoLngLatTv: TextView? = null

    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = rootView.findViewById(R.id.photo_device_tv)
        photoDateTv = rootView.findViewById(R.id.photo_date_tv)
        photoLngLatTv = rootView.findViewById(R.id.photo_lat_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
        textFontViews["date"] = photoDateTv
        textFontViews["location"] = photoLngLatTv
    }

    /**
     * Each key takes the theme's current text if not blank, else its default text, else the value
     * from VideoInfo, else a fixed literal, so a missing theme still yields text.
     */
    override fun initTextFontList(info: VideoInfo) {
        super.initTextFontList(info)
        textFontMap["device"] = frameTheme?.deviceName?.currentText?.takeIf { it.isNotBlank() }
            ?: frameTheme?.deviceName?.defaultText?.takeIf { it.isNotBlank() }
            ?: info.deviceName.ifBlank { "iPhone 15 Pro Max" }
        // Example: a current text of "" and a null default fall through to info.dateText.
        textFontMap["date"] = frameTheme?.shootTime?.currentText?.takeIf { it.isNotBlank() }
            ?: frameTheme?.shootTime?.defaultText?.takeIf { it.isNotBlank() }
            ?: info.dateText.ifBlank { "2026-08-05 11:24:55" }
        textFontMap["location"] = frameTheme?.location?.currentText?.takeIf { it.isNotBlank() }
            ?: frameTheme?.location?.defaultText?.takeIf { it.isNotBlank() }
            ?: info.locationText.ifBlank { "30°9'0\"N 108°32'55\"E" }
    }

    /**
     * Each line is hidden when its theme flag is explicitly false or its map text is null or
     * blank. A null theme leaves all three lines shown when their text exists.
     */
    override fun initTextViewData() {
        super.initTextViewData()
        val deviceShow = frameTheme?.deviceName?.show != false
        val dateShow = frameTheme?.shootTime?.show != false
        val locationShow = frameTheme?.location?.show != false
        photoDeviceTv?.visibility = if (!deviceShow || textFontMap["device"].isNullOrBlank()) View.GONE else View.VISIBLE
        photoDateTv?.visibility = if (!dateShow || textFontMap["date"].isNullOrBlank()) View.GONE else View.VISIBLE
        photoLngLatTv?.visibility = if (!locationShow || textFontMap["location"].isNullOrBlank()) View.GONE else View.VISIBLE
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
