/*
 * Builds the device and EXIF texts for a frame whose bottom bar height moves within a range. The
 * range starts at an overridable default height and is capped at a fifth of the frame height.
 * changeHeight maps a 0–100 progress onto that range and re-runs sizing. Sizing uses either the
 * parent's layout or a ratio fit; either way it ends by scaling the bottom layout from its top
 * center. A bottom margin makes the space the bar takes up equal bottomHeight.
 */
package com.briviza.photoframe.model.classic

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.isEmptyOrDefault
import kotlin.math.max
import kotlin.math.min

open class ModelClassic14Frame(
    context: Context,
    modelLayout: Int = R.layout.frame_classic_14_layout
) : ModelClassic01Frame(context, modelLayout) {

    /**
     * Set from bottomHeight divided by the default height on every applyBottomLayoutScale call.
     */
    private var scaleRatio = 1f

    override fun initTextFontViews() {
        // Cleared first so that only the two keys below are rendered, whatever the parent
        // registered.
        textFontViews.clear()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        val photoInfo = state.photoInfo
        val exif = state.theme?.exif
        // Each field hands the photo value, a theme value and a literal to isEmptyOrDefault. The
        // theme's shutter string is parsed as a number and becomes 0.004 when it is missing or not
        // numeric.
        val focal = photoInfo.focalLength.isEmptyOrDefault(exif?.focal, "24")
        val apert = photoInfo.aperture.isEmptyOrDefault(exif?.apert, "2.0")
        val shutter = photoInfo.exposureTime.isEmptyOrDefault(
            CommonUtil.transExposureTimeToStr(exif?.shutter?.toDoubleOrNull() ?: 0.004),
            "1/250"
        )
        val iso = photoInfo.iso.isEmptyOrDefault(exif?.iso, "100")
        textFontMap["device"] = state.deviceText
        // With values 24, 2.0, 1/250 and 100 this reads "24 mm    F/2.0    1/250S    ISO100".
        textFontMap["exif"] = "$focal mm    F/$apert    ${shutter}S    ISO$iso"
    }

    override fun initBottomHeightValues() {
        val baseHeight = getDefaultBottomHeightDp().dpToPx()
        heightLow = baseHeight
        // High is 20% above the base and at least one pixel more, so the range in changeHeight is
        // never empty; a base of 300 gives 360.
        heightHigh = (baseHeight * 1.2f).toInt().coerceAtLeast(baseHeight + 1)
        heightDefault = baseHeight
    }

    private fun applyBottomHeightCap(frameHeight: Int) {
        val baseHeight = getDefaultBottomHeightDp().dpToPx()
        // A 1000-pixel frame allows at most 200, so a base of 300 is capped to 200 with a high of
        // 240.
        val maxBySpec = (frameHeight / 5).coerceAtLeast(1)
        val cappedBase = if (baseHeight > maxBySpec) maxBySpec else baseHeight
        heightLow = cappedBase
        heightHigh = (cappedBase * 1.2f).toInt().coerceAtLeast(cappedBase + 1)
        // An existing bottomHeight outside the new range is clamped into it.
        if (bottomHeight !in heightLow..heightHigh) {
            bottomHeight = bottomHeight.coerceIn(heightLow, heightHigh)
        }
    }

    override fun changeHeight(height: Int) {
        // The argument is a 0–100 progress, not pixels; with a range of 200–240, progress 50 gives
        // 220 (integer division rounds down).
        val safeProgress = height.coerceIn(0, 100)
        val range = (heightHigh - heightLow).coerceAtLeast(1)
        bottomHeight = heightLow + (range * safeProgress / 100)
        initFrameWidthHeight()
    }

    override fun initFrameWidthHeight() {
        val ratio = frameTheme?.widthHeightRatio ?: 0f
        // Fallback path: the parent sizes the frame first, then its height is read from the layout
        // params or the measured height. If neither is positive, the method returns without
        // scaling.
        if (ratio <= 0f) {
            super.initFrameWidthHeight()
            val frameHeight = mainFrameLayout?.layoutParams?.height?.takeIf { it > 0 }
                ?: mainFrameLayout?.measuredHeight?.takeIf { it > 0 } ?: return
            val previousHeight = bottomHeight
            applyBottomHeightCap(frameHeight)
            // The parent sizing runs again only when the cap changed bottomHeight, so it sees the
            // clamped value.
            if (previousHeight != bottomHeight) {
                super.initFrameWidthHeight()
            }
            applyBottomLayoutScale()
            return
        }

        val availableWidth = modelView.measuredWidth
        val availableHeight = max(1, modelView.measuredHeight)
        val widthByRatio = (availableWidth / ratio).toInt()

        val finalWidth: Int
        val finalHeight: Int
        // If the full width would need more height than is available, height is pinned and width
        // derived from it; otherwise width is kept and height derived.
        if (widthByRatio > availableHeight) {
            finalHeight = availableHeight
            finalWidth = (availableHeight * ratio).toInt().coerceAtLeast(1)
        } else {
            finalWidth = availableWidth.coerceAtLeast(1)
            finalHeight = widthByRatio.coerceAtLeast(1)
        }

        // The cap uses the fitted height before the new size is assigned to the main frame.
        applyBottomHeightCap(finalHeight)
        maxPadding = (min(finalWidth, finalHeight) * (frameTheme?.container?.paddingMax
            ?: 0.1f)).toInt()

        mainFrameLayout?.layoutParams = mainFrameLayout?.layoutParams?.apply {
            width = finalWidth
            height = finalHeight
        }
        applyBottomLayoutScale()
    }

    /**
     * Open so that subclasses can change the base height, which drives the range, the cap and the
     * scale divisor.
     */
    open fun getDefaultBottomHeightDp(): Int = 100

    private fun applyBottomLayoutScale() {
        val bottom = bottomLayout ?: return
        val baseBottomHeight = getDefaultBottomHeightDp().dpToPx().coerceAtLeast(1)
        // This may be 0 before the first measure; the width is then left as it was, or set to wrap
        // content for new params.
        val baseBottomWidth = bottom.measuredWidth
        // Clamped to 0.3–1.5; a bottomHeight of 220 over a base of 300 gives 0.73.
        scaleRatio = (bottomHeight.toFloat() / baseBottomHeight).coerceIn(0.3f, 1.5f)
        // Existing LinearLayout params are reused; params of any other type are replaced with new
        // ones.
        val bottomLp = (bottom.layoutParams as? LinearLayout.LayoutParams)
            ?: LinearLayout.LayoutParams(
                baseBottomWidth.takeIf { it > 0 } ?: LinearLayout.LayoutParams.WRAP_CONTENT,
                baseBottomHeight
            )
        if (baseBottomWidth > 0) bottomLp.width = baseBottomWidth
        bottomLp.height = baseBottomHeight
        bottomLp.gravity = Gravity.CENTER_HORIZONTAL
        bottomLp.topMargin = 0
        // The layout stays at the base height, and this margin makes its total vertical space
        // equal bottomHeight; 220 against 300 gives a margin of −80.
        bottomLp.bottomMargin = bottomHeight - baseBottomHeight
        bottom.layoutParams = bottomLp
        if (baseBottomWidth > 0) bottom.pivotX = baseBottomWidth / 2f
        // The pivot sits at the top center, so scaling keeps the bar centered horizontally and
        // anchored at its top edge.
        bottom.pivotY = 0f
        bottom.scaleX = scaleRatio
        bottom.scaleY = scaleRatio
    }
}
