/*
 * Builds a photo frame whose camera data sits in a side panel, filling TextViews with device,
 * exposure and label text and sizing the frame to the host view. initFrameViews finds the views,
 * and initTextFontViews and initTextFontList key them by the same strings. applyStateTexts then
 * copies each keyed string into its view and sets its visibility from the render state.
 * changeTheme stores the theme and picks a solid, fallback or blurred background.
 * initFrameWidthHeight derives the frame size, the panel width, maxPadding and a delayed scale for
 * bottomLayout, and changeWidth and changeHeight both end by re-running it.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.bean.TemplateExifStyleBean
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.util.BitmapUtil
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.isEmptyOrDefault

open class ModelClassic11Frame(
    context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_11_layout
) : BaseFrameModel(context, layoutRes) {

    private var photoDeviceTv: TextView? = null
    private var photoFocalTv: TextView? = null
    private var photoApertureTv: TextView? = null
    private var photoExposureTv: TextView? = null
    private var photoIsoTv: TextView? = null

    private var photoLabel1Tv: TextView? = null
    private var photoLabel2Tv: TextView? = null
    private var photoLabel3Tv: TextView? = null
    private var photoLabel4Tv: TextView? = null

    /** Parameter group view; posts the delayed scaling of the bottom layout. */
    protected var frameParamsLayout: View? = null

    /** Scale applied to the bottom layout. */
    private var scaleRatio = 1.0f

    /**
     * Whether this layout uses a parameter block on the right side.
     * If true, a positive theme width/height ratio decides the frame size.
     */
    protected open fun isRightSideParamsFrame(): Boolean = true

    /**
     * Must run before initTextFontViews, which stores these references under keys; an id missing
     * from the layout leaves its field null, and the later ?. calls then skip that view.
     */
    override fun initFrameViews() {
        super.initFrameViews()
        modelView.apply {
            photoDeviceTv = findViewById(R.id.photo_device_tv)
            photoFocalTv = findViewById(R.id.photo_data_focal_tv)
            photoApertureTv = findViewById(R.id.photo_data_aperture_tv)
            photoExposureTv = findViewById(R.id.photo_data_exposure_tv)
            photoIsoTv = findViewById(R.id.photo_data_iso_tv)

            photoLabel1Tv = findViewById(R.id.photo_label_focal_tv)
            photoLabel2Tv = findViewById(R.id.photo_label_aperture_tv)
            photoLabel3Tv = findViewById(R.id.photo_label_exposure_tv)
            photoLabel4Tv = findViewById(R.id.photo_label_iso_tv)

            frameParamsLayout = findViewById(R.id.frame_params_layout)
        }
    }

    /**
     * These keys must match the ones written in initTextFontList, because applyStateTexts looks up
     * each view's text by key, and a key absent from textFontMap sets that view's text to null.
     */
    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
        textFontViews[KEY_FOCAL] = photoFocalTv
        textFontViews[KEY_APER] = photoApertureTv
        textFontViews[KEY_EXPO] = photoExposureTv
        textFontViews[KEY_ISO] = photoIsoTv
        textFontViews["label_focal"] = photoLabel1Tv
        textFontViews["label_aperture"] = photoLabel2Tv
        textFontViews["label_exposure"] = photoLabel3Tv
        textFontViews["label_iso"] = photoLabel4Tv
    }

    /**
     * After the base class fill, builds a FrameRenderState from the photo and the current
     * frameTheme and fills textFontMap through the state overload.
     */
    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        val state = FrameRenderStateBuilder.build(info, frameTheme)
        initTextFontList(state)
    }

    /**
     * Clears the map first so no stale entries survive. Each exif value comes from
     * isEmptyOrDefault, given the photo's value, the theme's exif value and a fixed literal. The
     * theme shutter string is parsed as a double, using 0.004 when it is absent or unparsable, and
     * is converted to text before being passed.
     */
    open fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val exifTheme = state.theme?.exif
        val photoInfo = state.photoInfo

        val focal = photoInfo.focalLength.isEmptyOrDefault(exifTheme?.focal, "24")
        val aperture = photoInfo.aperture.isEmptyOrDefault(exifTheme?.apert, "2.0")
        val exposure = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exifTheme?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(exifTheme?.iso, "100")

        textFontMap["device"] = state.deviceText
        textFontMap[KEY_FOCAL] = focal
        textFontMap[KEY_APER] = aperture
        textFontMap[KEY_EXPO] = exposure
        textFontMap[KEY_ISO] = iso
        // Label entries are read back from the label views' current text, so applyStateTexts
        // writes them back unchanged; a missing view gives an empty string.
        textFontMap["label_focal"] = photoLabel1Tv?.text?.toString() ?: ""
        textFontMap["label_aperture"] = photoLabel2Tv?.text?.toString() ?: ""
        textFontMap["label_exposure"] = photoLabel3Tv?.text?.toString() ?: ""
        textFontMap["label_iso"] = photoLabel4Tv?.text?.toString() ?: ""
    }

    /**
     * Calls the base class changeTheme directly, skipping this class's override below and its
     * background selection.
     */
    override fun applyThemeAppearance(themeBean: EditTemplateThemeBean) {
        super<BaseFrameModel>.changeTheme(themeBean)
    }

    /**
     * Stores the theme first, so later sizing and text code see it; with no container, nothing
     * else changes. A bgType of "color" paints bgColor. Otherwise, camera preview mode or a blank
     * photoPath paints the colour from cameraBlurFallbackColor, and only a real photo outside
     * preview loads the blurred background.
     */
    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        frameTheme = themeBean
        themeBean.container?.let { containerTheme ->
            backgroundColor = containerTheme.bgColor.parseColorSafety()
            val bgType = containerTheme.bgType
            if (bgType == "color") {
                mainFrameLayout?.setBackgroundColor(backgroundColor)
                BitmapUtil.cancelPendingBackground()
            } else if (isCameraPreviewMode || photoPath.isBlank()) {
                mainFrameLayout?.setBackgroundColor(cameraBlurFallbackColor(backgroundColor))
                BitmapUtil.cancelPendingBackground()
            } else {
                loadAndApplyBlurBackground()
            }
        }
    }

    /**
     * Adopts the state's theme, rebuilds textFontMap from the state and pushes it to the views;
     * the map is cleared here and again inside initTextFontList.
     */
    override fun updateTextContent(state: FrameRenderState) {
        frameTheme = state.theme
        textFontMap.clear()
        initTextFontList(state)
        applyStateTexts(state)
    }

    /**
     * Writes whatever textFontMap holds at the time, so initTextFontList must have run for the
     * same state first; the label views share paramsVisible with the values.
     */
    fun applyStateTexts(state: FrameRenderState) {
        textFontViews.forEach { (key, tv) ->
            tv?.text = textFontMap[key]
            // The device line has its own switch, all other texts follow the params switch
            if (key == "device") {
                tv?.visibility = if (state.deviceVisible) View.VISIBLE else View.GONE
            } else {
                tv?.visibility = if (state.paramsVisible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * After the base colouring, the view takes the theme's exif colour, with Color.BLACK as the
     * fallback given to parseColorSafety, and its font size from the same exif style.
     */
    override fun changeOtherViewColor(key: String, tv: TextView?) {
        super.changeOtherViewColor(key, tv)
        val exif: TemplateExifStyleBean? = frameTheme?.exif
        tv?.setTextColor(exif?.color.parseColorSafety(Color.BLACK))
        initFontSize(tv, exif)
    }

    /**
     * Heights range from 100 to 120 dp; sideWidth starts at the low value until
     * initFrameWidthHeight recomputes it as a sixth of the frame width.
     */
    override fun initBottomHeightValues() {
        heightLow = dpToPx(100)
        heightHigh = dpToPx(120)
        heightDefault = heightLow
        sideWidth = heightDefault
    }

    override fun changeWidth(width: Int) {
        super.changeWidth(width)
        initFrameWidthHeight()
    }

    /**
     * Scales the range by height/100 with integer division. At one pixel per dp the range is 20,
     * so height 50 gives 20*50/100 = 10 and a bottomHeight of 110, while 0 gives heightLow and 100
     * gives heightHigh.
     */
    override fun changeHeight(height: Int) {
        val range = heightHigh - heightLow
        val heightValue = range * height / 100
        bottomHeight = heightLow + heightValue
        initFrameWidthHeight()
    }

    override fun getRealLeftRightPadding(): Int = sideWidth

    override fun getRealTopBottomPadding(): Int = 0

    /**
     * Uses the measured size, so before measurement both are 0; only the height is floored at 1.
     */
    override fun initFrameWidthHeight() {
        val viewWidth = modelView.measuredWidth
        val viewHeight = 1.coerceAtLeast(modelView.measuredHeight)

        val ratio = frameTheme?.widthHeightRatio ?: 0f
        val rightSide = isRightSideParamsFrame()

        val frameWidth: Int
        val frameHeight: Int

        // A positive theme ratio on a right-side layout fits a box of that width/height ratio
        // inside the view. For example, a 1000×800 view with ratio 1.5 gives a modelHeight of 666,
        // which fits, so the frame is 1000×666. A 1000×600 view caps the height at 600, and the
        // width becomes 900.
        if (ratio > 0 && rightSide) {
            val modelHeight = (viewWidth.toFloat() / ratio).toInt()
            if (modelHeight > viewHeight) {
                frameHeight = viewHeight
                frameWidth = (frameHeight * ratio).toInt().coerceAtLeast(1)
            } else {
                frameWidth = viewWidth.coerceAtLeast(1)
                frameHeight = modelHeight.coerceAtLeast(1)
            }
        } else {
            // Otherwise the size follows the photo. The photo is scaled to fill the width left
            // after padding; if the padded height then overflows the view, it is rescaled to the
            // view height and the width is recomputed.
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
        }

        // One sixth of the frame width, at least 1; a 1000 px wide frame gives 166.
        sideWidth = (frameWidth / 6).coerceAtLeast(1)

        // maxPadding is the theme's paddingMax share of the shorter frame side, or 0.1 when the
        // theme or its container value is missing; a 1000×666 frame gives 66.
        val w = frameWidth.coerceAtMost(frameHeight).toFloat()
        val paddingMaxRatio = frameTheme?.let { it.container?.paddingMax } ?: 0.1f
        maxPadding = (w * paddingMaxRatio).toInt()

        // Assigns the layoutParams back so the new size takes effect; with no mainFrameLayout this
        // step is skipped.
        val layoutParams = mainFrameLayout?.layoutParams
        layoutParams?.width = frameWidth
        layoutParams?.height = frameHeight
        mainFrameLayout?.layoutParams = layoutParams

        // Size the side panel and scale it down to fit the frame
        bottomLayout?.layoutParams?.also {
            it.width = sideWidth.coerceAtLeast(1)
            bottomLayout?.layoutParams = it

            // The scale is the smaller of two values, floored at 0.05: the panel width over 100 dp
            // minus 0.10, and the frame height over 400 dp. At one pixel per dp, a 166 px panel
            // and a 666 px height give 1.56 and 1.665, so the scale is 1.56.
            val w1 = sideWidth.toFloat() / dpToPx(100)
            val h1 = frameHeight.toFloat() / dpToPx(400)
            val rawScale = minOf(w1 - 0.10f, h1)
            scaleRatio = rawScale.coerceAtLeast(0.05f)

            val delay: Long = 150

            // Applied 150 ms later on frameParamsLayout's queue; each call of initFrameWidthHeight
            // queues another post.
            frameParamsLayout?.postDelayed({
                bottomLayout?.scaleX = scaleRatio
                bottomLayout?.scaleY = scaleRatio
            }, delay)
        }
    }

}
