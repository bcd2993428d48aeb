/*
 * Builds a city postcard frame from a header, a photo container and a bottom bar, supplying
 * fallback captions and sizing the frame to its parent. initFrameWidthHeight sets the frame and
 * container sizes, then posts initScaledView. initScaledView lays out the header and bottom at the
 * design width and scales them down to the frame width from their top-left corners. The first
 * measured header and bottom heights are kept in fields and reused on every later pass. In
 * free-ratio mode, the whole frame is shrunk when its summed height exceeds the parent.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.model.FrameRenderState
import kotlin.math.max

class ModelCity05Frame(
    context: Context,
    layoutRes: Int = R.layout.frame_city_card_05_layout
) : ModelCity01Frame(context, layoutRes) {

    private var photoDeviceTv: TextView? = null
    private var photoParamsTv: TextView? = null
    private var headerLayout: View? = null
    /**
     * The frame width divided by the design width, clamped to 0.05..1 in initScaledView. It stays
     * 1 until the first pass.
     */
    private var scaleRatio: Float = 1f
    /**
     * -1 means not yet captured. initScaledView stores the first measured height once, so later
     * passes restore that size. If that first measurement is 0, it is kept, and the layout height
     * is then left untouched.
     */
    private var baseHeaderHeight: Int = -1
    private var baseBottomHeight: Int = -1

    override fun initFrameViews() {
        super.initFrameViews()
        headerLayout = modelView.findViewById<View>(R.id.photo_header_layout)
        photoDeviceTv = modelView.findViewById(R.id.photo_device_tv)
        photoParamsTv = modelView.findViewById(R.id.photo_params_tv)
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        textFontViews["device"] = photoDeviceTv
        textFontViews["exif"] = photoParamsTv
    }

    override fun initTextFontList(state: FrameRenderState) {
        super.initTextFontList(state)
        val themeTextStyle = state.theme?.themeName

        // Blank texts count as missing. The theme's current text wins, then its default text, then
        // a built-in label.
        textFontMap["themeName"] =
            themeTextStyle?.currentText?.takeIf { it.isNotBlank() }
                ?: themeTextStyle?.defaultText?.takeIf { it.isNotBlank() }
                ?: "城市明信片"

        // Device and exif fall back to sample captions, so these entries are never blank.
        textFontMap["device"] =
            state.deviceText.takeIf { it.isNotBlank() } ?: "FRAME CAMERA"

        textFontMap["exif"] =
            state.paramsText.takeIf { it.isNotBlank() } ?: "35mm  f/4  1/125S  ISO400"
    }

    override fun applyStateTexts(state: FrameRenderState) {
        super.applyStateTexts(state)
        photoDeviceTv?.visibility = if (state.deviceVisible) View.VISIBLE else View.GONE
        photoParamsTv?.visibility = if (state.paramsVisible) View.VISIBLE else View.GONE
    }

    /**
     * Fixed 12dp margins on both axes replace the base values and feed the padding sums in
     * initFrameWidthHeight.
     */
    override fun getRealLeftRightPadding(): Int = dpToPx(12)

    override fun getRealTopBottomPadding(): Int = dpToPx(12)

    override fun initFrameWidthHeight() {
        // Before the first measure, a width of 0 falls back to a 360dp design width.
        val parentWidth = modelView.measuredWidth.takeIf { it > 0 } ?: dpToPx(360)
        val parentHeight = modelView.measuredHeight.coerceAtLeast(1)
        val expectedPaddingW = realLeftRightPadding + photoPaddingLeft + photoPaddingRight
        val expectedPaddingH = realTopBottomPadding + photoPaddingTop + photoPaddingBottom
        val ratio = frameTheme?.widthHeightRatio ?: 0f

        var containerParams: ViewGroup.LayoutParams? = photoContainerLayout?.layoutParams
        var frameParams: ViewGroup.LayoutParams? = mainFrameLayout?.layoutParams

        if (ratio == 0f) {
            // max(1, …) keeps a zero photo width from dividing by zero. Example: parent 1080,
            // horizontal padding 120 and a 960x1280 photo give scale 1.0, so the container is 1280
            // plus the vertical padding.
            val scale = (parentWidth - expectedPaddingW) / max(1, photoWidth).toFloat()
            val expectedHeight = (scale * photoHeight).toInt() + expectedPaddingH

            containerParams?.apply {
                height = expectedHeight
            }
            photoContainerLayout?.layoutParams = containerParams

            frameParams?.apply {
                width = parentWidth
                // WRAP_CONTENT lets the frame follow its content until initScaledView replaces the
                // height with an explicit sum.
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mainFrameLayout?.layoutParams = frameParams
        } else {
            var expectedWidth = parentWidth
            var expectedHeight = (expectedWidth / ratio).toInt()

            // Example: a 1080x1920 parent with ratio 0.5 wants 2160 tall, so the frame becomes
            // 960x1920. Both branches keep the width and height at least 1.
            if (expectedHeight > parentHeight) {
                expectedWidth = (parentHeight * ratio).toInt().coerceAtLeast(1)
                expectedHeight = parentHeight
            } else {
                expectedWidth = expectedWidth.coerceAtLeast(1)
                expectedHeight = expectedHeight.coerceAtLeast(1)
            }

            frameParams?.apply {
                width = expectedWidth
                height = expectedHeight
            }
            mainFrameLayout?.layoutParams = frameParams

            // An unmeasured header or bottom falls back to 60dp or 176dp respectively.
            val headerHeight = headerLayout?.measuredHeight?.takeIf { it > 0 } ?: dpToPx(60)
            val bottomHeight = bottomLayout?.measuredHeight?.takeIf { it > 0 } ?: dpToPx(176)
            // The photo gets whatever height remains, at least 50dp. Example: a 1440 frame with
            // header 180 and bottom 528 leaves 732.
            val photoContainerHeight =
                (expectedHeight - headerHeight - bottomHeight).coerceAtLeast(dpToPx(50))

            containerParams?.apply {
                height = photoContainerHeight
            }
            photoContainerLayout?.layoutParams = containerParams
        }

        // Runs initScaledView later on the view's message queue instead of inside this sizing
        // call, after the new params were set.
        photoContainerLayout?.post {
            initScaledView()
        }
    }

    override fun initScaledView() {
        super.initScaledView()
        val main = mainFrameLayout ?: return
        // Prefers the width set in layoutParams. WRAP_CONTENT and MATCH_PARENT are negative, so
        // the laid-out width is used instead. If neither is positive, the pass is skipped.
        val mainW = main.layoutParams?.width?.takeIf { it > 0 }
            ?: main.width.takeIf { it > 0 }
            ?: return

        val designW = modelView.measuredWidth.takeIf { it > 0 } ?: dpToPx(360)
        if (designW <= 0) return

        // Looks the views up again if initFrameViews has not stored them; without both, nothing is
        // scaled.
        val header = headerLayout ?: modelView.findViewById<View>(R.id.photo_header_layout)
        val bottom = bottomLayout ?: modelView.findViewById<View>(R.id.frame_bottom_layout)
        if (header == null || bottom == null) return

        // Example: frame 810 over design 1080 gives 0.75. Ratios above 1 are clamped, so the
        // header and bottom are never enlarged.
        scaleRatio = (mainW.toFloat() / designW.toFloat()).coerceIn(0.05f, 1f)

        if (baseHeaderHeight < 0) baseHeaderHeight = header.measuredHeight
        if (baseBottomHeight < 0) baseBottomHeight = bottom.measuredHeight

        val headerLp = header.layoutParams
        if (headerLp != null) {
            // Header and bottom are laid out at design width and their own height, so their content
            // fits whole, and shrunk visually with scale from the top-left corner. The room the
            // scale frees below each stays as frame margin.
            headerLp.width = designW
            if (baseHeaderHeight > 0) headerLp.height = baseHeaderHeight
            header.layoutParams = headerLp
        }

        val bottomLp = bottom.layoutParams
        if (bottomLp != null) {
            bottomLp.width = designW
            if (baseBottomHeight > 0) bottomLp.height = baseBottomHeight
            bottom.layoutParams = bottomLp
        }

        val ratio = frameTheme?.widthHeightRatio ?: 0f
        if (ratio == 0f) {
            val expectedHeight =
                (headerLp?.height ?: 0) +
                    (bottomLp?.height ?: 0) +
                    (photoContainerLayout?.measuredHeight ?: 0) +
                    photoPaddingBottom +
                    photoPaddingTop
            // In free-ratio mode the frame height is the sum of the header, bottom, photo container
            // and vertical padding.
            main.layoutParams.height = expectedHeight
            main.layoutParams = main.layoutParams

            // Example: a summed height of 2400 in a 1920 parent gives 0.8. The frame shrinks about
            // its default centre pivot.
            val parentH = (main.parent as? View)?.measuredHeight?.coerceAtLeast(1) ?: 1
            if (expectedHeight > parentH) {
                val downscale = parentH.toFloat() / expectedHeight.toFloat()
                main.scaleX = downscale
                main.scaleY = downscale
            } else {
                // Resetting to 1 restores full size for a frame that a previous pass had shrunk.
                main.scaleX = 1f
                main.scaleY = 1f
            }
        }

        // Scale header and bottom to the frame width, anchored at the top-left corner.
        header.pivotX = 0f
        header.pivotY = 0f
        header.scaleX = scaleRatio
        header.scaleY = scaleRatio

        bottom.pivotX = 0f
        bottom.pivotY = 0f
        bottom.scaleX = scaleRatio
        bottom.scaleY = scaleRatio
    }
}
