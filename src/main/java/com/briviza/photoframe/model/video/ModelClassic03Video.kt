/*
 * Adds a device-name label and an optional sticker image with its divider to the base video frame.
 * initFrameViews finds the three views in rootView. The label is registered under the key "device"
 * in textFontViews, and its resolved text is stored under the same key in textFontMap, which pairs
 * view and text. changeTheme shows or hides the sticker pair from the theme's illust, then calls
 * refreshBottomSticker.
 */
package com.briviza.photoframe.model.video

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.model.BaseVideoModel
import com.briviza.photoframe.util.ImageLoader

open class ModelClassic03Video @JvmOverloads constructor(
    context: Context,
    layoutRes: Int = R.layout.frame_video_classic_03_layout
) : BaseVideoModel(context, layoutRes) {

    protected var photoDeviceTv: TextView? = null
    protected var stickerIv: ImageView? = null
    protected var dividerStickerView: View? = null

    override fun initFrameViews() {
        super.initFrameViews()
        rootView.apply {
            photoDeviceTv = findViewById(R.id.photo_device_tv)
            stickerIv = findViewById(R.id.photo_sticker_iv)
            dividerStickerView = findViewById(R.id.divider_sticker_view)
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
    }

    override fun initTextFontList(info: VideoInfo) {
        super.initTextFontList(info)
        // Takes the theme's current text first, then its default text, then info.deviceName;
        // ifBlank { null } lets a blank string fall through to the next source, and a blank
        // deviceName ends at a hard-coded literal, so the value stored here is never blank.
        val deviceText = frameTheme?.deviceName?.currentText?.ifBlank { null }
            ?: frameTheme?.deviceName?.defaultText?.ifBlank { null }
            ?: info.deviceName.ifBlank { "MAVIC 3 PRO" }
        textFontMap["device"] = deviceText
    }

    override fun initTextViewData() {
        super.initTextViewData()
        // Only an explicit show == false hides the label; a null theme or null flag leaves it
        // visible.
        val deviceHide = frameTheme?.deviceName?.show == false
        // True when the entry is missing or blank.
        val textEmpty = textFontMap["device"]?.isBlank() != false

        photoDeviceTv?.visibility = if (deviceHide || textEmpty) View.GONE else View.VISIBLE
    }

    override fun bindVideoState(info: VideoInfo, theme: EditTemplateThemeBean?) {
        super.bindVideoState(info, theme)
        refreshBottomSticker()
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        val illust = themeBean.illust
        val stickerUrl = illust?.url.orEmpty()
        // A null illust gives an empty URL and so hides the sticker, as does show == false.
        val shouldShowSticker = illust?.show != false && stickerUrl.isNotBlank()
        if (!shouldShowSticker) {
            stickerIv?.visibility = View.GONE
            dividerStickerView?.visibility = View.GONE
            // The refresh still runs on the hidden path, because of the early return below.
            refreshBottomSticker()
            return
        }

        stickerIv?.visibility = View.VISIBLE
        dividerStickerView?.visibility = View.VISIBLE

        // On this path the refresh runs in the loader's callback rather than right away.
        ImageLoader.showFitSizeOriginImg(stickerIv, stickerUrl) {
            refreshBottomSticker()
        }
    }
}
