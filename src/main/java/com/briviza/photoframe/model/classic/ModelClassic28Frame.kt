/*
 * Draws a frame whose bottom bar shows ISO, focal length, aperture and exposure values, each
 * beside a label and split by three dividers, with a sticker image set through changePicture.
 * initFrameViews finds the views, then initTextFontViews and initTextFontList fill two maps under
 * the same four keys, and applyStateTexts copies text from one map to the other by key. Theme
 * changes recolor the labels and dividers together. Sizing goes from changeHeight or
 * initFrameWidthHeight into applyBottomHeightCap, which clamps bottomHeight, and then into
 * applyBottomLayoutScale, which scales the bar to that height.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.isEmptyOrDefault
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader

open class ModelClassic28Frame(context: Context, @LayoutRes layoutRes: Int = R.layout.frame_classic_28_layout) : BaseFrameModel(context, layoutRes) {
    private var stickerIv: ImageView? = null
    private var paramsIsoTv: TextView? = null
    private var paramsLabelIsoTv: TextView? = null
    private var dividerFirstView: View? = null
    private var paramsFocalTv: TextView? = null
    private var paramsLabelFocalTv: TextView? = null
    private var dividerSecondView: View? = null
    private var paramsApertureTv: TextView? = null
    private var paramsLabelApertureTv: TextView? = null
    private var dividerThirdView: View? = null
    private var paramsExposureTv: TextView? = null
    private var paramsLabelExposureTv: TextView? = null

    /**
     * Filled in initFrameViews and read by applyThemeStyle, so all dividers and labels get their
     * color in one pass. Entries for views missing from the layout stay null and are passed over
     * by the safe calls.
     */
    private val dividerViewList = ArrayList<View?>()
    private val labelsViewList = ArrayList<TextView?>()

    override fun initFrameViews() {
        super.initFrameViews()

        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)


        paramsIsoTv = modelView.findViewById(R.id.params_iso_tv)
        paramsLabelIsoTv = modelView.findViewById(R.id.params_label_iso_tv)
        dividerFirstView = modelView.findViewById(R.id.divider_im_view)

        paramsFocalTv = modelView.findViewById(R.id.params_focal_tv)
        paramsLabelFocalTv = modelView.findViewById(R.id.params_label_focal_tv)
        dividerSecondView = modelView.findViewById(R.id.divider_ma_view)

        paramsApertureTv = modelView.findViewById(R.id.params_aperture_tv)
        paramsLabelApertureTv = modelView.findViewById(R.id.params_label_aperture_tv)
        dividerThirdView = modelView.findViewById(R.id.divider_ae_view)

        paramsExposureTv = modelView.findViewById(R.id.params_exposure_tv)
        paramsLabelExposureTv = modelView.findViewById(R.id.params_label_exposure_tv)

        labelsViewList.add(paramsLabelIsoTv)
        labelsViewList.add(paramsLabelFocalTv)
        labelsViewList.add(paramsLabelApertureTv)
        labelsViewList.add(paramsLabelExposureTv)

        dividerViewList.add(dividerFirstView)
        dividerViewList.add(dividerSecondView)
        dividerViewList.add(dividerThirdView)
    }

    /**
     * Only the four value TextViews are registered here. The label TextViews stay out of this map,
     * so applyStateTexts never overwrites their text or changes their visibility.
     */
    override fun initTextFontViews() {
        textFontViews.clear()
        textFontViews["iso"] = paramsIsoTv
        textFontViews["focal"] = paramsFocalTv
        textFontViews["aperture"] = paramsApertureTv
        textFontViews["exposure"] = paramsExposureTv
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        // Builds a render state from the photo info and the current frameTheme, so the text values
        // come from the same path that updateTextContent uses.
        initTextFontList(FrameRenderStateBuilder.build(info, frameTheme))
    }

    private fun initTextFontList(state: FrameRenderState) {
        textFontMap.clear()
        val paramsInfo = state.theme?.exif
        val info = state.photoInfo
        val focal = info.focalLength.isEmptyOrDefault(paramsInfo?.focal, "24")
        val aperture = info.aperture.isEmptyOrDefault(paramsInfo?.apert, "2.0")
        // A theme shutter that is missing or not a number becomes 0.004 seconds before it is
        // converted to text. That is the same time as the "1/250" literal.
        val exposure = info.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(
                paramsInfo?.shutter?.toDoubleOrNull() ?: 0.004
            ),
            "1/250"
        )
        val iso = info.iso.isEmptyOrDefault(paramsInfo?.iso, "100")

        // These keys must match those in initTextFontViews. For any key that does not match,
        // applyStateTexts sets that view's text to null.
        textFontMap["focal"] = focal
        textFontMap["aperture"] = aperture
        textFontMap["exposure"] = exposure
        textFontMap["iso"] = iso
    }

    override fun changeOtherViewColor(key: String, tv: TextView?) {
        super.changeOtherViewColor(key, tv)
        val params = frameTheme?.exif
        // Value text color and font size come from the theme's exif settings, with Color.BLACK
        // passed to parseColorSafety.
        tv?.setTextColor(params?.color.parseColorSafety(Color.BLACK))
        initFontSize(tv, params)
    }

    override fun updateTextContent(state: FrameRenderState) {
        // frameTheme is set before the texts are rebuilt, so later reads of it, such as in
        // initFrameWidthHeight and changeOtherViewColor, see the new theme.
        frameTheme = state.theme
        textFontMap.clear()
        initTextFontList(state)
        applyStateTexts(state)
    }

    fun applyStateTexts(state: FrameRenderState) {
        textFontViews.forEach { (key, value) ->
            value?.text = textFontMap[key]
            // Only a "device" key follows deviceVisible. This class registers no such key, so all
            // four values here follow paramsVisible.
            if (key == "device") {
                value?.isVisible = state.deviceVisible
            } else {
                value?.isVisible = state.paramsVisible
            }
        }
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        applyThemeStyle(themeBean)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // Theme styling is skipped when the state has no theme, but a null illustration URL is
        // still passed to changePicture.
        state.theme?.let(::applyThemeStyle)
        applyStateTexts(state)
        changePicture(state.theme?.illust?.url)
    }

    open fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        // One color is used for both the divider backgrounds and the label text.
        val iconColor = themeBean.container?.iconDividerColor.parseColorSafety()
        dividerViewList.forEach {
            it?.setBackgroundColor(iconColor)
        }
        labelsViewList.forEach {
            it?.setTextColor(iconColor)
        }
    }

    open override fun changePicture(path: String?) {
        super.changePicture(path)
        ImageLoader.showFitSizeImg(stickerIv, path, 1000, 300, R.drawable.white_rc4_shape)
    }

    /**
     * The top and bottom padding reported for this frame equals the current bottom bar height.
     */
    override fun getRealTopBottomPadding(): Int = bottomHeight

    override fun initBottomHeightValues() {
        heightLow = dpToPx(120)
        // The high end is 20% above the low end and at least one pixel more, so changeHeight
        // always has a non-empty range. For example, a low of 240px gives a high of 288px.
        heightHigh = (heightLow * 1.2f).toInt().coerceAtLeast(heightLow + 1)
        heightDefault = heightLow
    }

    private fun applyBottomHeightCap(frameHeight: Int) {
        // The low end is 120dp, but no more than a fifth of the frame height and no less than 1px.
        // For example, with 120dp = 360px and a 1000px frame, low = 200 and high = 240, and a
        // bottomHeight of 300 is clamped to 240.
        heightLow = dpToPx(120).coerceAtMost((frameHeight / 5).coerceAtLeast(1))
        heightHigh = (heightLow * 1.2f).toInt().coerceAtLeast(heightLow + 1)
        // bottomHeight is only rewritten when it falls outside the new range, so a height already
        // within range is kept.
        if (heightLow > bottomHeight || bottomHeight > heightHigh) {
            bottomHeight = bottomHeight.coerceIn(heightLow, heightHigh)
        }
    }

    override fun changeHeight(height: Int) {
        // Maps a 0–100 value linearly onto the height range using integer division. For example,
        // low 240, high 288 and p 50 give 240 + 50*48/100 = 264. The frame is then resized to fit
        // the new bar.
        val p = height.coerceIn(0, 100)
        val range = (heightHigh - heightLow).coerceAtLeast(1)
        bottomHeight = heightLow + (p * range) / 100
        initFrameWidthHeight()
    }

    override fun initFrameWidthHeight() {
        val ratio = frameTheme?.widthHeightRatio ?: 0f

        // Without a theme ratio, the base class sizes the frame. The cap then comes from the
        // explicit layout height, or from the measured height when none is set, and base sizing
        // runs again only if clamping changed bottomHeight. If mainFrameLayout is null, the method
        // returns before any scaling.
        if (ratio <= 0f) {
            super.initFrameWidthHeight()
            val prevHeight = bottomHeight
            val baseHeight = mainFrameLayout?.layoutParams?.height?.takeIf { it > 0 }
                ?: mainFrameLayout?.measuredHeight
                ?: return

            applyBottomHeightCap(baseHeight)
            if (prevHeight != bottomHeight) {
                super.initFrameWidthHeight()
            }
            applyBottomLayoutScale()
            return
        }

        // Fits the ratio inside the measured view: width is used first, and height becomes the
        // bound if the result is too tall. For example, 1080x1200 with ratio 0.75 gives a height
        // of 1440 > 1200, so the frame becomes 900x1200.
        val availableWidth = modelView.measuredWidth
        val availableHeight = modelView.measuredHeight.coerceAtLeast(1)

        var targetWidth = availableWidth
        var targetHeight = (targetWidth / ratio).toInt()

        if (targetHeight > availableHeight) {
            targetHeight = availableHeight
            targetWidth = (targetHeight * ratio).toInt().coerceAtLeast(1)
        } else {
            targetWidth = targetWidth.coerceAtLeast(1)
            targetHeight = targetHeight.coerceAtLeast(1)
        }

        // The cap uses the fitted frame height rather than the measured view height.
        applyBottomHeightCap(targetHeight)

        val baseSize = minOf(targetWidth, targetHeight).toFloat()

        // Maximum padding is a fraction of the shorter side, 0.1 when the theme gives none. For
        // example, a 900x1200 frame gives 90.
        val paddingMaxRatio = frameTheme?.container?.paddingMax ?: 0.1f
        setMaxPadding((baseSize * paddingMaxRatio).toInt())

        val layoutParams = mainFrameLayout?.layoutParams
        layoutParams?.width = targetWidth
        layoutParams?.height = targetHeight
        mainFrameLayout?.layoutParams = layoutParams

        applyBottomLayoutScale()
    }

    /**
     * The last scale applied to the bottom bar, recomputed on each applyBottomLayoutScale call.
     */
    private var scaleRatio = 1.0f

    // Lays the bottom bar out at its 120dp base height and scales it to the current bottom height
    private fun applyBottomLayoutScale() {
        val bottom = bottomLayout ?: return
        val RATIO_K = dpToPx(120).coerceAtLeast(1)
        val bottomW = dpToPx(300).coerceAtLeast(1)
        // The scale is the bar height divided by its 120dp base, clamped to 0.3–1.5. For example,
        // 288px over 240px gives 1.2.
        scaleRatio = (bottomHeight.toFloat() / RATIO_K).coerceIn(0.3f, 1.5f)

        val lp = (bottom.layoutParams as? LinearLayout.LayoutParams)
            ?: LinearLayout.LayoutParams(bottomW, RATIO_K)

        lp.width = bottomW
        lp.height = RATIO_K
        lp.gravity = Gravity.CENTER_HORIZONTAL

        lp.topMargin = 0

        // Scaling does not change layout size, so a margin of bottomHeight minus the base height
        // makes the space the bar takes in its LinearLayout equal bottomHeight. The margin is
        // negative when the bar is shrunk.
        lp.bottomMargin = bottomHeight - RATIO_K

        bottom.layoutParams = lp

        // A pivot at the top centre keeps the top edge fixed and the bar centred while it scales.
        bottom.pivotX = bottomW / 2f
        bottom.pivotY = 0f

        bottom.scaleX = scaleRatio
        bottom.scaleY = scaleRatio
    }

    override fun getRealLeftRightPadding(): Int {
        // No left or right padding is reported for this frame.
        return 0
    }
}
