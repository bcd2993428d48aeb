/*
 * Builds a photo frame with a side panel of device, date, exif and location text, plus an optional
 * header image. Views are found in initFrameViews and keyed in initTextFontViews. initTextFontList
 * copies the render state's ready-made strings under the same keys, and applyStateTexts pushes
 * them to the views with one visibility flag per view. initFrameWidthHeight sizes the frame from
 * the theme ratio or the photo, then sets the panel to a quarter of the frame width and scales it
 * at once.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.util.ImageLoader

open class ModelClassic12Frame(
    context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_12_layout
) : BaseFrameModel(context, layoutRes) {

    private var photoDeviceTv: TextView? = null
    /**
     * Protected, so subclasses can reach the date and params views.
     */
    protected var photoDateTv: TextView? = null
    protected var photoParamsTv: TextView? = null
    private var photoLngLatTv: TextView? = null
    private var headerIv: ImageView? = null

    private var frameParamsLayout: View? = null
    private var scaleRatio = 1.0f

    override fun initFrameViews() {
        super.initFrameViews()
        modelView.apply {
            photoDeviceTv = findViewById(R.id.photo_device_tv)
            photoDateTv = findViewById(R.id.photo_date_tv)
            photoParamsTv = findViewById(R.id.photo_params_tv)
            photoLngLatTv = findViewById(R.id.photo_lat_tv)
            headerIv = findViewById(R.id.photo_header_iv)

            frameParamsLayout = findViewById(R.id.frame_params_layout)
        }
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
        textFontViews["date"] = photoDateTv
        textFontViews["exif"] = photoParamsTv
        textFontViews["location"] = photoLngLatTv
    }

    /**
     * After the base class fill, fills textFontMap from a render state built from the photo and
     * the current frameTheme.
     */
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val state = FrameRenderStateBuilder.build(info, frameTheme)
        initTextFontList(state)
    }

    /**
     * Takes each string as the state gives it, with no fallback values; these keys must match the
     * ones in initTextFontViews.
     */
    open fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        textFontMap["device"] = state.deviceText
        textFontMap["date"] = state.dateText
        textFontMap["exif"] = state.paramsText
        textFontMap["location"] = state.locationText
    }

    /**
     * Texts are written by key for every registered view, then each of the four views gets its own
     * visibility flag, so hiding one leaves the others as they are.
     */
    private fun applyStateTexts(state: FrameRenderState) {
        textFontViews.forEach { (key, tv) ->
            tv?.text = textFontMap[key]
        }
        photoDeviceTv?.visibility = if (state.deviceVisible) View.VISIBLE else View.GONE
        photoDateTv?.visibility = if (state.dateVisible) View.VISIBLE else View.GONE
        photoParamsTv?.visibility = if (state.paramsVisible) View.VISIBLE else View.GONE
        photoLngLatTv?.visibility = if (state.locationVisible) View.VISIBLE else View.GONE
    }

    /**
     * Adopts the state's theme, then refreshes text and visibility in that order.
     */
    override fun updateTextContent(state: FrameRenderState) {
        frameTheme = state.theme
        textFontMap.clear()
        initTextFontList(state)
        applyStateTexts(state)
    }

    /**
     * Heights range from 120 to 140 dp; sideWidth starts at 120 dp until initFrameWidthHeight sets
     * it to a quarter of the frame width.
     */
    override fun initBottomHeightValues() {
        heightLow = dpToPx(120)
        heightHigh = dpToPx(140)
        heightDefault = heightLow
        sideWidth = heightDefault
    }

    /**
     * A null or blank path hides the header image and returns before any load; otherwise the view
     * is shown and the image is loaded into it.
     */
    override fun changeHeader(headerPath: String?) {
        super.changeHeader(headerPath)
        if (headerPath.isNullOrBlank()) {
            headerIv?.visibility = View.GONE
            return
        }
        headerIv?.visibility = View.VISIBLE
        ImageLoader.showFitSizeHeaderImg(headerIv, headerPath)
    }

    /**
     * Re-runs the frame sizing after the base class has applied the width.
     */
    override fun changeWidth(width: Int) {
        super.changeWidth(width)
        initFrameWidthHeight()
    }

    override fun getRealLeftRightPadding(): Int = sideWidth

    override fun getRealTopBottomPadding(): Int = 0

    /**
     * A ratio of zero or less, which includes a missing theme, sizes the frame from the photo; a
     * positive ratio fits a box of that ratio inside the measured view.
     */
    override fun initFrameWidthHeight() {
        val viewWidth = modelView.measuredWidth
        val viewHeight = 1.coerceAtLeast(modelView.measuredHeight)

        val ratio = frameTheme?.widthHeightRatio ?: 0f

        val frameWidth: Int
        val frameHeight: Int

        if (ratio <= 0) {
            // The photo is first scaled to fill the width left after padding; if the padded height
            // then overflows the view, it is rescaled to the view height and the width is
            // recomputed.
            val realWidthPadding = realLeftRightPadding + photoPaddingLeft + photoPaddingRight
            val realHeightPadding = realTopBottomPadding + photoPaddingTop + photoPaddingBottom
            val photoW = (viewWidth - realWidthPadding).toFloat() / getPhotoWidth()
            val realHeight = realHeightPadding + getPhotoHeight() * photoW
            if (realHeight > viewHeight) {
                val photoH = (viewHeight - realHeightPadding).toFloat() / getPhotoHeight()
                frameHeight = viewHeight
                frameWidth = (realWidthPadding + getPhotoWidth() * photoH).toInt()
            } else {
                frameWidth = viewWidth
                frameHeight = realHeight.toInt()
            }
        } else {
            // For example, a 1080×900 view with ratio 0.8 gives a modelHeight of 1350, which is
            // too tall, so the frame becomes 720×900.
            val modelHeight = (viewWidth.toFloat() / ratio).toInt()
            if (modelHeight > viewHeight) {
                frameHeight = viewHeight
                frameWidth = (frameHeight * ratio).toInt().coerceAtLeast(1)
            } else {
                frameWidth = viewWidth.coerceAtLeast(1)
                frameHeight = modelHeight.coerceAtLeast(1)
            }
        }

        // 计算侧边的宽度
        sideWidth = (frameWidth / 4).coerceAtLeast(1)

        // 更新padding
        val w = frameWidth.coerceAtMost(frameHeight).toFloat()
        // With a 720×900 frame, sideWidth is 180, and maxPadding, the theme's paddingMax share of
        // the shorter side or 0.1 by default, is 72.
        val paddingMaxRatio = frameTheme?.let { it.container?.paddingMax } ?: 0.1f
        maxPadding = (w * paddingMaxRatio).toInt()

        val layoutParams = mainFrameLayout?.layoutParams
        layoutParams?.width = frameWidth
        layoutParams?.height = frameHeight
        mainFrameLayout?.layoutParams = layoutParams

        // The panel width follows sideWidth. The scale is the smaller of the panel width over 120
        // dp and the frame height over 200 dp, floored at 0.05 and applied at once. At one pixel
        // per dp, 180 and 900 give 1.5 and 4.5, so the scale is 1.5.
        bottomLayout?.layoutParams?.also {
            it.width = sideWidth.coerceAtLeast(1)
            bottomLayout?.layoutParams = it

            val w1 = sideWidth.toFloat() / dpToPx(120)
            val h1 = frameHeight.toFloat() / dpToPx(200)
            val rawScale = minOf(w1, h1)
            scaleRatio = rawScale.coerceAtLeast(0.05f)
            bottomLayout?.scaleX = scaleRatio
            bottomLayout?.scaleY = scaleRatio
        }
    }

}
