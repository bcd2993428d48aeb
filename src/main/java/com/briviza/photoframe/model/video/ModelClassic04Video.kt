/*
 * Adds four text labels to the base video frame: device, date, exif and location. initFrameViews
 * finds them, along with a divider, in rootView. Each label is registered in textFontViews under
 * the same key that initTextFontList uses in textFontMap, and the shared key links a view to its
 * text. initTextViewData then hides each label whose theme entry has show == false or whose text
 * is missing or blank. Both bindVideoState and changeTheme end by calling refreshBottomSticker
 * after the base work.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.view.View
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel

open class ModelClassic04Video @JvmOverloads constructor(
    context: Context,
    layoutRes: Int = R.layout.frame_video_classic_04_layout
) : BaseVideoModel(context, layoutRes) {

    protected var photoDeviceTv: TextView? = null
    protected var photoDateTv: TextView? = null
    protected var photoParamsTv: TextView? = null
    protected var photoLngLatTv: TextView? = null
    protected var dividerView: View? = null

    override fun initFrameViews() {
        super.initFrameViews()
        rootView.apply {
            photoDeviceTv = findViewById(R.id.photo_device_tv)
            photoDateTv = findViewById(R.id.photo_date_tv)
            photoParamsTv = findViewById(R.id.photo_params_tv)
            photoLngLatTv = findViewById(R.id.photo_lat_tv)
            dividerView = findViewById(R.id.divider_view)
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
        textFontViews["date"] = photoDateTv
        textFontViews["exif"] = photoParamsTv
        textFontViews["location"] = photoLngLatTv
    }

    override fun initTextFontList(info: VideoInfo) {
        super.initTextFontList(info)
        // Each key follows the same chain: the theme's current text, then its default, then a
        // VideoInfo field, then a hard-coded literal. ifBlank { null } skips blank strings.
        textFontMap["device"] = frameTheme?.deviceName?.currentText?.ifBlank { null }
            ?: frameTheme?.deviceName?.defaultText?.ifBlank { null }
            ?: info.deviceName.ifBlank { "MAVIC 3 PRO" }
        textFontMap["date"] = frameTheme?.shootTime?.currentText?.ifBlank { null }
            ?: frameTheme?.shootTime?.defaultText?.ifBlank { null }
            ?: info.dateText.ifBlank { "2026-08-05 11:24:55" }
        // Exif has no VideoInfo source, so without theme text it falls straight to the literal.
        textFontMap["exif"] = frameTheme?.exif?.currentText?.ifBlank { null }
            ?: frameTheme?.exif?.defaultText?.ifBlank { null }
            ?: "24mm f/2.8 1/500s ISO100"
        textFontMap["location"] = frameTheme?.location?.currentText?.ifBlank { null }
            ?: frameTheme?.location?.defaultText?.ifBlank { null }
            ?: info.locationText.ifBlank { "30°9'0\"N 108°32'55\"E" }
    }

    override fun initTextViewData() {
        super.initTextViewData()

        val deviceHide = frameTheme?.deviceName?.show == false
        // A label is hidden on an explicit show == false, or when its map entry is missing or
        // blank; a null theme or null flag counts as shown.
        photoDeviceTv?.visibility = if (deviceHide || textFontMap["device"]?.isBlank() != false) View.GONE else View.VISIBLE

        val dateHide = frameTheme?.shootTime?.show == false
        photoDateTv?.visibility = if (dateHide || textFontMap["date"]?.isBlank() != false) View.GONE else View.VISIBLE

        val exifHide = frameTheme?.exif?.show == false
        photoParamsTv?.visibility = if (exifHide || textFontMap["exif"]?.isBlank() != false) View.GONE else View.VISIBLE

        val locationHide = frameTheme?.location?.show == false
        photoLngLatTv?.visibility = if (locationHide || textFontMap["location"]?.isBlank() != false) View.GONE else View.VISIBLE
    }

    override fun bindVideoState(info: VideoInfo, theme: EditTemplateThemeBean?) {
        super.bindVideoState(info, theme)
        refreshBottomSticker()
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        // Unlike the sticker-based frame, no view visibility changes here; only the base refresh
        // runs after the theme is applied.
        refreshBottomSticker()
    }
}
