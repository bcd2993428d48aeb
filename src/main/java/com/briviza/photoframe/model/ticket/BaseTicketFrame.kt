/*
 * Lays out a photo frame whose photo area holds a ticket-shaped face, sized from the theme's
 * width/height ratio and the subclass's ticket aspect ratio. Theme changes run through changeTheme
 * or applyThemeAppearance into text styling, divider color, the illustration and sizing, and each
 * size change rescales the fonts through sizeText. For a colorExtract background, a worker thread
 * picks a color from the photo, first from a dominant saturated hue bucket and otherwise from a
 * palette. The result is posted back only if it is still current, and it is cached per photo path.
 * Subclasses tune the aspect ratio, illustration height, fallback colors and tint.
 */
package com.briviza.photoframe.model.ticket

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.util.BitmapUtil
import com.briviza.photoframe.util.ImageLoader
import kotlin.concurrent.thread
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

abstract class BaseTicketFrame(
    context: Context,
    layoutRes: Int,
    private val ticketAspectRatio: Float,
) : BaseFrameModel(context, layoutRes) {
    /**
     * Set in initFrameViews; sizeText, updateDividerColor and setPhotoCornerRadius assume it is
     * set, while getPhotoCornerRadius checks first.
     */
    protected lateinit var ticket: TicketFaceLayout
    private var illustration: ImageView? = null
    /**
     * Single-entry cache of an extracted background color, keyed by the photo path it came from;
     * any other path misses.
     */
    private var cachedPhotoColor: Pair<String, Int>? = null
    /**
     * Generation counter: a worker result is applied only if the counter still equals the value
     * taken when that work started.
     */
    private var colorRequest = 0

    protected open val illustrationTargetHeight = 220
    protected open val extractedColorFallback = -0x524B3D
    protected open val ticketTextFallback = -0xEDEDEE
    protected open val ticketDividerFallback = -0xEDEDEE

    override fun initFrameViews() {
        super.initFrameViews()
        ticket = modelView.findViewById(R.id.frame_photo_layout)
        illustration = ticket.findViewById(R.id.photo_sticker_iv)
        // Recomputes sizes only when the outer view's width or height changes, not when it merely
        // moves.
        modelView.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
            if (r - l != or - ol || b - t != ob - ot) initFrameWidthHeight()
        }
    }

    override fun initTextFontViews() {
        // Maps the seven ticket text views to keys text1 to text7 by position; ids missing from
        // the layout are skipped, so their keys are absent.
        ticket.let { face ->
            listOf(
                R.id.ticket_text1,
                R.id.ticket_text2,
                R.id.ticket_text3,
                R.id.ticket_text4,
                R.id.ticket_text5,
                R.id.ticket_text6,
                R.id.ticket_text7,
            ).forEachIndexed { index, id ->
                face.findViewById<TextView>(id)?.let { textFontViews["text${index + 1}"] = it }
            }
        }
    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        applyTextStyles(themeBean)
        updateDividerColor(themeBean)
        changePicture(themeBean.illust?.url)
        initFrameWidthHeight()
        changeShadow(themeBean.container?.frameShadow?.toInt() ?: 0)
        changePhotoCorner(themeBean.container?.frameRadius?.toInt() ?: 0)
    }

    override fun applyThemeAppearance(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        themeBean.ticketTextStyles().forEach { (key, style) ->
            val color = parseColorSafety(style?.color, ticketTextFallback)
            textFontViews[key]?.setTextColor(color)
        }
        sizeText()
        updateDividerColor(themeBean)
    }

    private fun updateDividerColor(theme: EditTemplateThemeBean) {
        ticket.dividerColor = parseColorSafety(theme.container?.iconDividerColor, ticketDividerFallback)
    }

    override fun updateTextContent(state: FrameRenderState) {
        frameTheme = state.theme
        applyTextStyles(state.theme)
    }

    private fun applyTextStyles(theme: EditTemplateThemeBean?) {
        val styles = theme?.ticketTextStyles().orEmpty()
        textFontViews.forEach { (key, view) ->
            val style = styles[key]
            // A view with no style, or whose style is not marked shown, is hidden; only views with
            // a style get text, color and spacing.
            view?.visibility = if (style?.show == true) View.VISIBLE else View.GONE
            if (view == null || style == null) return@forEach
            // A blank current text falls back to the default text.
            view.text = style.currentText.takeIf { it.isNotBlank() } ?: style.defaultText
            view.setTextColor(parseColorSafety(style.color, ticketTextFallback))
            view.letterSpacing = transLetterSpace(style.letterSpacing)
        }
        sizeText()
    }

    // Font sizes are given relative to a 1920px-wide ticket and scaled to the current width.
    private fun sizeText() {
        val width = ticket.layoutParams.width.coerceAtLeast(1)
        frameTheme?.ticketTextStyles()?.forEach { (key, style) ->
            if (style?.fontSize != null && style.fontSize > 0) {
                // For example, fontSize 96 on a 960px-wide ticket gives 96 * 960 / 1920 = 48px.
                textFontViews[key]?.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.fontSize * width / 1920f)
            }
        }
    }

    override fun changePicture(path: String?) {
        val view = illustration ?: return
        val theme = frameTheme?.illust
        // A null or blank path falls back to the theme's default URL; the illustration shows only
        // if the theme marks it shown and a URL remains, and a blank tint color clears any tint.
        val resolved = path?.takeIf { it.isNotBlank() } ?: theme?.defaultUrl.orEmpty()
        val visible = theme?.show == true && resolved.isNotBlank()
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.imageTintList = illustrationTint(theme?.color)?.let { ColorStateList.valueOf(it) }
        if (view.visibility == View.VISIBLE) {
            ImageLoader.showFitSizeImg(
                view,
                resolved,
                1000,
                illustrationTargetHeight,
                android.R.color.transparent
            )
        }
    }

    protected open fun illustrationTint(color: String?): Int? {
        if (color.isNullOrBlank()) return null
        return parseColorSafety(color, Color.BLACK)
    }

    override fun applyCustomBackground(bgType: String): Boolean {
        // Incremented before the type check, so any call, even for another background type, makes
        // a pending extraction stale.
        val request = ++colorRequest
        if (!bgType.equals("colorExtract", ignoreCase = true)) return false
        // Returns true even when there is no container view.
        val view = mainFrameLayout ?: return true
        BitmapUtil.cancelPendingBackground(view)
        val fallbackPath = backgroundPhotoPath
        val fallbackColor = parseColorSafety(frameTheme?.container?.bgColor, extractedColorFallback)
        val cached = cachedPhotoColor?.takeIf { it.first == fallbackPath }?.second
        // The theme background color, or the fallback constant, is shown at once; a cached color
        // for the same photo replaces it and no new extraction starts.
        view.setBackgroundColor(cached ?: fallbackColor)
        if (cached == null && fallbackPath.isNotBlank()) {
            thread {
                // Any exception becomes null, which leaves the immediate color in place.
                val extracted = runCatching { extractBackgroundColor(fallbackPath) }.getOrNull()
                view.post {
                    // Only apply if no newer request or photo change happened meanwhile.
                    if (colorRequest == request && backgroundPhotoPath == fallbackPath && extracted != null) {
                        cachedPhotoColor = fallbackPath to extracted
                        view.setBackgroundColor(extracted)
                    }
                }
            }
        }
        return true
    }

    private fun extractBackgroundColor(path: String): Int? {
        // A dominant hue keeps its LAB a and b but has its lightness clamped to 65..76, so
        // lightness 50 becomes 65.
        val accent = extractPhotoAccent(path)
        if (accent != null) {
            val lab = DoubleArray(3)
            ColorUtils.colorToLAB(accent, lab)
            return ColorUtils.LABToColor(lab[0].coerceIn(65.0, 76.0), lab[1], lab[2])
        }

        // Otherwise takes the first palette candidate as the starting choice; with no candidates
        // there is no color.
        val candidates = ImageLoader.extractPhotoColors(path, 0.2f)
        var selected = candidates.firstOrNull() ?: return null

        val selectedLuminance = ColorUtils.calculateLuminance(selected)
        // A dark first choice (luminance under 0.18) is swapped for the first candidate in
        // 0.18..0.55, or else the first at least 0.06 brighter up to 0.55; if neither exists it
        // stays.
        if (selectedLuminance < 0.18) {
            candidates.firstOrNull { candidate ->
                val luminance = ColorUtils.calculateLuminance(candidate)
                luminance in 0.18..0.55
            }?.let { selected = it }
                ?: candidates.firstOrNull { candidate ->
                    val luminance = ColorUtils.calculateLuminance(candidate)
                    luminance in (selectedLuminance + 0.06)..0.55
                }?.let { selected = it }
        }

        // Mixes in 30% white, then raises LAB lightness to at least 60 while keeping a and b.
        val backgroundColor = ColorUtils.blendARGB(selected, Color.WHITE, 0.30f)
        val labBackground = DoubleArray(3)
        ColorUtils.colorToLAB(backgroundColor, labBackground)
        if (labBackground[0] < 60.0) {
            return ColorUtils.LABToColor(60.0, labBackground[1], labBackground[2])
        }
        return backgroundColor
    }

    private fun extractPhotoAccent(path: String): Int? {
        // Decodes a downsampled copy and recycles it in finally, whether or not the scan succeeds.
        val bitmap = ImageLoader.getOriginBitmapSampled(path, 50) ?: return null
        return try {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val buckets = Array(24) { HueSample() }
            val hsl = FloatArray(3)
            var opaque = 0
            pixels.forEach { pixel ->
                if (Color.alpha(pixel) >= 128) {
                    opaque++
                    ColorUtils.colorToHSL(pixel, hsl)
                    val saturation = hsl[1]
                    val lightness = hsl[2]
                    if (saturation >= 0.16f && lightness in 0.25f..0.80f) {
                        // Hue falls into 24 buckets of 15 degrees centered on multiples of 15: 352
                        // gives 23, while 355 rounds to 24 and wraps to bucket 0.
                        val bucket = (hsl[0] / 15f).roundToInt() % 24
                        // The score favors saturation quadratically and lightness near 0.58:
                        // saturation 0.5 scores 0.25 at lightness 0.58 and 0.195 at 0.80. It stays
                        // positive because lightness is never more than 0.33 from 0.58.
                        val score = saturation * saturation * (1f - abs(lightness - 0.58f))
                        buckets[bucket].add(pixel, score)
                    }
                }
            }
            // A bucket must hold at least 4% of the opaque pixels (100 of 2,500) to count; the
            // heaviest such bucket's weighted color is the accent, or null if none qualifies.
            val minimumPixels = max(1, (opaque * 0.04f).roundToInt())
            buckets.filter { it.count >= minimumPixels }.maxByOrNull { it.weight }?.color()
        } finally {
            bitmap.recycle()
        }
    }

    override fun initFrameWidthHeight() {
        val outer = modelView
        val photo = mainFrameLayout ?: return
        if (outer.width <= 0 || outer.height <= 0) return
        // The ratio defaults to 1.5 when missing or non-positive; an outer 1200x1000 view at 1.5
        // gives a photo min(1200, 1500) = 1200 wide and min(1000, 800) = 800 high.
        val ratio = frameTheme?.widthHeightRatio?.takeIf { it > 0f } ?: 1.5f
        val photoWidth = min(outer.width, (outer.height * ratio).roundToInt()).coerceAtLeast(1)
        val photoHeight = min(outer.height, (photoWidth / ratio).roundToInt()).coerceAtLeast(1)
        resize(photo, photoWidth, photoHeight)

        // The ticket is capped at five sixths of the photo width and at 80% of the photo height; a
        // 1200x800 photo at aspect 2.5 gives min(1000, 1600) = 1000 by 400, with padding 100.
        val ticketWidth = min(photoWidth * 5f / 6f, photoHeight * ticketAspectRatio * 0.8f)
            .roundToInt()
            .coerceAtLeast(1)
        val ticketHeight = (ticketWidth / ticketAspectRatio).roundToInt().coerceAtLeast(1)
        resize(ticket, ticketWidth, ticketHeight)
        setMaxPadding((ticketWidth / 10f).roundToInt().coerceAtLeast(1))
        // Font sizes depend on the new ticket width, so text is resized last.
        sizeText()
    }

    override fun getRealLeftRightPadding(): Int {
        val outer = mainFrameLayout?.width ?: 0
        val canvas = photoIv?.width ?: 0
        if (canvas <= 0) return 0
        // Converts the horizontal margin around the photo view into photo pixels: photoWidth 3000,
        // container 1200 and photo view 1000 give 3000 * 200 / 1000 = 600.
        return (photoWidth.toFloat() * (outer - canvas) / canvas).roundToInt()
    }

    override fun getRealTopBottomPadding(): Int {
        val outer = mainFrameLayout?.height ?: 0
        val canvas = photoIv?.width ?: 0
        if (canvas <= 0) return 0
        // Scales the container height into photo pixels by the photo view's width ratio, then
        // subtracts the photo height.
        return (photoWidth.toFloat() * outer / canvas).roundToInt() - photoHeight
    }

    private fun resize(view: android.view.View, width: Int, height: Int) {
        val params = view.layoutParams
        // Leaves matching params alone, so no new layout is requested.
        if (params.width == width && params.height == height) return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    override fun setPhotoCornerRadius(radiusPx: Float) {
        // The ticket face gets the same radius as the photo.
        ticket.cornerRadius = radiusPx
        super.setPhotoCornerRadius(radiusPx)
    }

    override fun getPhotoCornerRadius(): Float =
        if (::ticket.isInitialized) ticket.cornerRadius else 0f

    /**
     * Accumulates one hue bucket: its pixel count, total score and score-weighted RGB sums; every
     * added score is positive, so a bucket with pixels has positive weight for color().
     */
    private class HueSample {
        var count = 0
            private set
        var weight = 0f
            private set
        private var red = 0f
        private var green = 0f
        private var blue = 0f

        fun add(color: Int, pixelWeight: Float) {
            count += 1
            weight += pixelWeight
            red += Color.red(color) * pixelWeight
            green += Color.green(color) * pixelWeight
            blue += Color.blue(color) * pixelWeight
        }

        /**
         * Weighted mean: red 200 scored 0.3 and red 100 scored 0.1 give (60 + 10) / 0.4 = 175.
         */
        fun color(): Int = Color.rgb(
            (red / weight).roundToInt(),
            (green / weight).roundToInt(),
            (blue / weight).roundToInt(),
        )
    }
}
