/*
 * Adds a device caption and a scenic side image to the city card it extends, and sizes the card to
 * fit its parent. Free-ratio themes scale the photo to the parent width. When that would be too
 * tall, they scale it to the parent height instead. Fixed-ratio themes fit the theme ratio and
 * derive the scenic image width from the card height. That width then becomes photoPaddingRight
 * and the photo container's right margin. The right padding therefore carries over into the next
 * sizing pass, including the padding sums and scenic width that the free-ratio path reads.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState

class ModelCity04Frame(
    context: Context,
    layoutRes: Int = R.layout.frame_city_card_04_layout
) : ModelCity01Frame(context, layoutRes) {

    private var photoDeviceTv: TextView? = null
    private var photoScenicIv: ImageView? = null

    /**
     * Either view is null if the layout lacks its id, and every later use goes through safe calls.
     */
    override fun initFrameViews() {
        super.initFrameViews()
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
        photoScenicIv = modelView.findViewById(R.id.photo_card_scenic_iv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        super.initTextFontList(state)
        // Stored under the same "device" key that initTextFontViews pairs with photoDeviceTv.
        textFontMap["device"] = state.deviceText
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        photoDeviceTv?.visibility = if (state.deviceVisible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces the base values without calling super; the 204dp default lies between the 180dp low
     * and 240dp high limits.
     */
    override fun initBottomHeightValues() {
        heightLow = dpToPx(180)
        heightHigh = dpToPx(240)
        heightDefault = dpToPx(204)
    }

    override fun initFrameWidthHeight() {
        val parentWidth = modelView.measuredWidth
        val parentHeight = modelView.measuredHeight.coerceAtLeast(1)
        val expectedPaddingW = realLeftRightPadding + photoPaddingLeft + photoPaddingRight
        val expectedPaddingH = realTopBottomPadding + photoPaddingTop + photoPaddingBottom

        val ratio = frameTheme?.widthHeightRatio ?: 0f
        if (ratio == 0f) {
            // Fits by width first. Example: with parent width 1000, horizontal padding 100,
            // vertical padding 200 and a 900x1200 photo, scale is 1 and scaledHeight is 1400.
            val scale = (parentWidth - expectedPaddingW) / photoWidth.toFloat()
            val scaledHeight = expectedPaddingH + photoHeight * scale
            var expectedHeight = scaledHeight.toInt()
            // If that overflows a 1200 parent, scaleH is (1200-200)/1200 ≈ 0.833, so the frame
            // becomes 100+750 = 850 wide and 1200 tall.
            if (scaledHeight > parentHeight) {
                val scaleH = (parentHeight - expectedPaddingH) / photoHeight.toFloat()
                expectedHeight = parentHeight
                val expectedWidth = (expectedPaddingW + photoWidth * scaleH).toInt()

                mainFrameLayout?.layoutParams?.apply {
                    width = expectedWidth
                    height = expectedHeight
                }

            } else {
                mainFrameLayout?.layoutParams?.apply {
                    width = parentWidth
                    height = expectedHeight
                }
            }

            // Reassigning the mutated params object through setLayoutParams requests a new layout,
            // so the new width and height take effect.
            mainFrameLayout?.layoutParams = mainFrameLayout?.layoutParams

            photoScenicIv?.layoutParams?.apply {
                // Reads the current photoPaddingRight, which an earlier fixed-ratio pass may have
                // set, and fills the right padding less 16dp.
                width = photoPaddingRight-dpToPx(16)
            }

            photoScenicIv?.layoutParams = photoScenicIv?.layoutParams


        } else {
            var expectedWidth = parentWidth
            // Fits the ratio inside the parent. Example: a 1080x1920 parent with ratio 0.75 gives
            // 1440 tall, which fits, so the width stays 1080.
            var expectedHeight = (parentWidth / ratio).toInt()
            if (expectedHeight > parentHeight) {
                expectedWidth = (parentHeight * ratio).toInt()
                expectedHeight = parentHeight
            }

            mainFrameLayout?.layoutParams?.apply {
                width = expectedWidth
                height = expectedHeight
            }

            mainFrameLayout?.layoutParams = mainFrameLayout?.layoutParams

            val scenicWidth =
                (expectedHeight - dpToPx(180)).coerceAtLeast(0) / 4.8f

            photoScenicIv?.layoutParams?.apply {
                width = scenicWidth.toInt()
            }

            photoScenicIv?.layoutParams = photoScenicIv?.layoutParams


            // The right padding becomes the strip plus 16dp, the inverse of the free-ratio width
            // rule. This keeps both paths agreeing on the strip width.
            photoPaddingRight = scenicWidth.toInt()+ dpToPx(16)

            val containerParams = photoContainerLayout?.layoutParams as? ViewGroup.MarginLayoutParams
            containerParams?.apply {
                rightMargin = photoPaddingRight
            }
            photoContainerLayout?.layoutParams = containerParams
        }
    }

}
