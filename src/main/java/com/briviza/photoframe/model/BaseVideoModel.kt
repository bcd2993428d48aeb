/*
 * Turns an inflated frame layout into overlay images for a video: keyed text views such as
 * "device" or "date", a logo image, and an empty video hole. bindVideoState stores the theme and
 * video size, fills textFontMap from the VideoInfo and the theme's text styles, picks the logo,
 * sets view visibility, and then applies colors, sizes and fonts. Each text, logo or font change
 * redraws the bottom layout into a bitmap and adds it as a sticker, reusing the last position the
 * user dragged it to. Fonts load on a background thread, and a shared sequence counter discards
 * loads that a newer call has replaced. getWatermarkOverlayBitmap renders the whole frame at a
 * target size.
 */
package com.briviza.photoframe.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.TemplateTextStyleBean
import com.briviza.photoframe.bean.VideoInfo
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.FileCommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.view.sticker.BitmapSticker
import com.briviza.photoframe.view.sticker.ConstantSticker
import com.briviza.photoframe.view.sticker.StickerView
import com.briviza.photoframe.view.sticker.StickerViewListener
import kotlin.concurrent.thread

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseVideoModel(context: Context, rootLayoutId: Int) {
    protected val rootView: View = LayoutInflater.from(context).inflate(rootLayoutId, null)
    protected var mainFrameLayout: View? = null
    protected var videoHoleIv: ImageView? = null
    protected var logoIv: ImageView? = null

    protected var bottomLayout: View? = null
    protected var bottomStickerView: StickerView? = null
    /**
     * Copy of the last matrix reported by the sticker view's onMove, or null before any move;
     * every rebuilt bottom sticker gets it, so redraws keep the user's placement.
     */
    protected var currentStickerMatrix: Matrix? = null
    protected var frameTheme: EditTemplateThemeBean? = null
    /**
     * Maps a type key to its text. initTextFontList writes only "device", "date", "location" and,
     * when a style and text exist, "exif", "sign", "phrase", "address" and "themeName";
     * changeFontText can store any keys.
     */
    protected val textFontMap = HashMap<String, String>()
    /**
     * Maps a type key to the text view showing it; the map is locked when it is cleared and when
     * loadFontToTvs takes its snapshot.
     */
    protected val textFontViews = HashMap<String, TextView?>()
    /**
     * Defaults until bindVideoState copies the width and height from the VideoInfo.
     */
    protected var videoWidth = 1080
    protected var videoHeight = 1920
    protected var videoPath: String = ""

    // Bumped to invalidate font loads that are still in flight
    @Volatile
    private var fontLoadSeq = 0

    open fun initFrameViews() {
        mainFrameLayout = rootView.findViewById(R.id.frame_main_layout)
        videoHoleIv = rootView.findViewById(R.id.photo_iv)
        bottomLayout = rootView.findViewById(R.id.frame_bottom_layout)
        logoIv = rootView.findViewById(R.id.photo_logo_iv)
        bottomStickerView = rootView.findViewById(R.id.bottom_sticker_view)
        // Must come after bottomStickerView is looked up, or setupStickerView returns without
        // attaching the listener.
        setupStickerView()
        // The hole is hidden and emptied so the video area stays transparent in every snapshot.
        videoHoleIv?.visibility = View.INVISIBLE
        videoHoleIv?.setImageDrawable(null)
        mainFrameLayout?.setBackgroundColor(Color.TRANSPARENT)
    }

    protected open fun setupStickerView() {
        val stickerView = bottomStickerView ?: return
        stickerView.showBorder = false
        stickerView.showIcons = false
        stickerView.setStickerViewListener(object : StickerViewListener {
            override fun onMove(matrix: Matrix) {
                // Stores a copy, so later changes to the passed object do not move the saved
                // position.
                currentStickerMatrix = Matrix(matrix)
            }
        })
    }

    open fun refreshBottomSticker() {
        val layout = bottomLayout ?: return
        val stickerView = bottomStickerView ?: return
        // Text and visibility are pushed into the views first so the snapshot shows them.
        initTextViewData()
        // Posting defers the snapshot to the view's message queue, which gives a pending layout
        // pass the chance to set real sizes first.
        layout.post {
            // Uses the laid-out size, then the measured size, then 1080 wide and 200 high.
            val layoutWidth = layout.width.takeIf { it > 0 }
                ?: layout.measuredWidth.takeIf { it > 0 }
                ?: 1080
            val layoutHeight = layout.height.takeIf { it > 0 }
                ?: layout.measuredHeight.takeIf { it > 0 }
                ?: 200
            // The layout is shown, measured and laid out at exactly that size at the origin only
            // for drawing, then hidden again so only the sticker copy is seen.
            layout.visibility = View.VISIBLE
            layout.forceLayout()
            layout.measure(
                View.MeasureSpec.makeMeasureSpec(layoutWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(layoutHeight, View.MeasureSpec.EXACTLY)
            )
            layout.layout(0, 0, layoutWidth, layoutHeight)
            // The bitmap is three times the layout size, for example 1080x200 becomes 3240x600,
            // and the canvas scale maps layout coordinates onto it; the sticker also receives the
            // unscaled layout size.
            val scale = 3f
            val finalWidth = (layoutWidth * scale).toInt()
            val finalHeight = (layoutHeight * scale).toInt()
            val bitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply {
                drawColor(Color.TRANSPARENT)
                this.scale(scale, scale)
                layout.draw(this)
            }
            layout.visibility = View.INVISIBLE
            val bitmapSticker = BitmapSticker(getContext()!!, bitmap, layoutWidth, layoutHeight)
            currentStickerMatrix?.let(bitmapSticker::setMatrix)
            stickerView.visibility = View.VISIBLE
            stickerView.addSticker(bitmapSticker, ConstantSticker.BOTTOM)
        }
    }

    fun getModelView(): View = rootView

    fun getVideoHoleView(): ImageView? = videoHoleIv

    /**
     * Prefers the main frame's context and falls back to the root view's.
     */
    fun getContext(): Context? = mainFrameLayout?.context ?: rootView.context

    open fun initTextFontViews() {
        // Raising the counter makes any running font thread stop before it applies another
        // typeface to the views being cleared.
        fontLoadSeq++
        synchronized(textFontViews) {
            textFontViews.clear()
        }
    }

    fun cancelPendingFontLoads() {
        fontLoadSeq++
    }

    /**
     * For device, date and location the text comes from the style's currentText, then its
     * defaultText, then the VideoInfo value, then a built-in sample; a blank device name in the
     * VideoInfo first tries Build.MODEL. The other keys are added only when the theme has that
     * style and the chosen text is not blank, so with no theme the map holds only device, date and
     * location.
     */
    open fun initTextFontList(info: VideoInfo) {
        textFontMap.clear()
        val theme = frameTheme
        val deviceName = info.deviceName.ifBlank { Build.MODEL.ifBlank { "MAVIC 3 PRO" } }
        val dateText = info.dateText.ifBlank { "2026-08-05 11:24:55" }
        val locationText = info.locationText.ifBlank { "30°9'0\"N 108°32'55\"E" }
        textFontMap["device"] = theme?.deviceName?.let { style ->
            style.currentText.ifBlank { style.defaultText.ifBlank { deviceName } }
        } ?: deviceName
        textFontMap["date"] = theme?.shootTime?.let { style ->
            style.currentText.ifBlank { style.defaultText.ifBlank { dateText } }
        } ?: dateText
        theme?.exif?.let { style ->
            style.currentText.ifBlank { style.defaultText.ifBlank { "24mm f/2.8 1/500s ISO100" } }
        }?.takeIf { it.isNotBlank() }?.let { textFontMap["exif"] = it }
        textFontMap["location"] = theme?.location?.let { style ->
            style.currentText.ifBlank { style.defaultText.ifBlank { locationText } }
        } ?: locationText
        theme?.signature?.let { style -> style.currentText.ifBlank { style.defaultText } }
            ?.takeIf { it.isNotBlank() }?.let { textFontMap["sign"] = it }
        theme?.caption?.let { style -> style.currentText.ifBlank { style.defaultText } }
            ?.takeIf { it.isNotBlank() }?.let { textFontMap["phrase"] = it }
        theme?.address?.let { style -> style.currentText.ifBlank { style.defaultText } }
            ?.takeIf { it.isNotBlank() }?.let { textFontMap["address"] = it }
        theme?.themeName?.let { style -> style.currentText.ifBlank { style.defaultText } }
            ?.takeIf { it.isNotBlank() }?.let { textFontMap["themeName"] = it }
    }

    /**
     * Unknown keys use the deviceName style. A view is hidden when its style has show off or its
     * text is blank; a missing style alone does not hide it, so a "clock" view stays hidden unless
     * changeFontText supplied a "clock" text.
     */
    open fun initTextViewData() {
        textFontViews.forEach {
            val type = it.key
            val tv = it.value
            tv?.text = textFontMap[type]

            val style = when (type) {
                "address" -> frameTheme?.address
                "phrase" -> frameTheme?.caption
                "date" -> frameTheme?.shootTime
                "exif" -> frameTheme?.exif
                "sign" -> frameTheme?.signature
                "themeName" -> frameTheme?.themeName
                "clock" -> frameTheme?.shootClockTime
                "location" -> frameTheme?.location
                else -> frameTheme?.deviceName
            }

            val hideByStyle = style != null && !style.show
            val hideByEmptyText = textFontMap[type].isNullOrBlank()

            tv?.visibility = if (hideByStyle || hideByEmptyText) View.GONE else View.VISIBLE
        }
    }

    /**
     * The map is replaced, not merged; a null or empty map leaves it empty, so every text view is
     * hidden at the next redraw.
     */
    open fun changeFontText(textMap: Map<String, String>?) {
        textFontMap.clear()
        if (!textMap.isNullOrEmpty()) {
            textFontMap.putAll(textMap)
        }
        refreshBottomSticker()
    }

    /**
     * Returns the backing map itself, so later rebuilds show through it.
     */
    open fun getTextList(): Map<String, String> = textFontMap

    /**
     * Each call raises and captures the counter, then copies the theme reference and the non-null
     * views under the lock, so the thread never walks the live map.
     */
    fun loadFontToTvs() {
        fontLoadSeq++
        val seq = fontLoadSeq
        val theme = frameTheme
        val fontTargets = synchronized(textFontViews) {
            textFontViews.mapNotNull { (type, tv) -> tv?.let { type to it } }
        }
        thread {
            val ctx = getContext() ?: return@thread
            // The counter is checked before starting, before each view, and again in the font
            // callback, so a newer call or a cancel stops older work at any of those points.
            if (seq != fontLoadSeq) return@thread

            fontTargets.forEach { (type, tv) ->
                if (seq != fontLoadSeq) return@thread
                val fontPath = when (type) {
                    "address" -> theme?.address?.fontUrl
                    "phrase" -> theme?.caption?.fontUrl
                    "date" -> theme?.shootTime?.fontUrl
                    "exif" -> theme?.exif?.fontUrl
                    "sign" -> theme?.signature?.fontUrl
                    "themeName" -> theme?.themeName?.fontUrl
                    "clock" -> theme?.shootClockTime?.fontUrl
                    "location" -> theme?.location?.fontUrl
                    else -> theme?.deviceName?.fontUrl
                }
                FileCommonUtil.loadRemoteFontTypeface(ctx, fontPath, { typeface ->
                    if (seq == fontLoadSeq) {
                        // The typeface is set on the view's own thread and then the sticker is
                        // redrawn, once per loaded font.
                        tv.post {
                            tv.typeface = typeface
                            refreshBottomSticker()
                        }
                    }
                })
            }
        }
    }

    /**
     * The theme is stored before the text list is built because initTextFontList reads frameTheme.
     * After the views are reset and the texts built, the logo is chosen: hidden when the theme's
     * brand icon has show off, otherwise the VideoInfo logo, or a fallback bean built from the
     * brand icon's default URL with tint cleared.
     */
    open fun bindVideoState(info: VideoInfo, theme: EditTemplateThemeBean? = null) {
        frameTheme = theme
        videoWidth = info.width
        videoHeight = info.height
        videoPath = info.videoPath
        initTextFontViews()
        initTextFontList(info)
        val deviceLogo = info.logo
        if (theme?.brandIcon?.show == false) {
            hideDeviceLogo()
        } else if (deviceLogo == null) {
            logoIv?.imageTintList = null
            changeLogo(DeviceIconBean("inner", "", theme?.brandIcon?.defaultUrl))
        } else {
            changeLogo(deviceLogo)
        }
        initTextViewData()
        theme?.let(::applyTheme)
        videoHoleIv?.visibility = View.INVISIBLE
        videoHoleIv?.setImageDrawable(null)
    }

    open fun changeLogo(logoBean: DeviceIconBean?, onLogoLoaded: (() -> Unit)? = null) {
        val iv = logoIv ?: return
        // Hiding still runs the callback and redraws the sticker, so callers get one completion
        // call on every path.
        if (logoBean == null || logoBean.type == "hide") {
            iv.visibility = View.GONE
            onLogoLoaded?.invoke()
            refreshBottomSticker()
            return
        }
        iv.visibility = View.VISIBLE
        // A non-blank tint goes through Color.parseColor, which throws IllegalArgumentException
        // for strings it cannot parse; a blank or missing tint clears any earlier tint.
        logoBean.tint?.takeIf(String::isNotBlank)?.let {
            iv.imageTintList = ColorStateList.valueOf(Color.parseColor(it))
        } ?: run {
            iv.imageTintList = null
        }

        fun refreshAfterLogoReady() {
            onLogoLoaded?.invoke()
            refreshBottomSticker()
        }

        val designRes = logoBean.designRes.isZeroNullOrElse(0)
        // Sources are tried in order: design resource, local design path, design URL, logo
        // resource; for the two loaded images the redraw waits for the loader's completion so the
        // snapshot includes the image, and with no source only the callback and redraw run.
        when {
            designRes != 0 -> {
                iv.setImageResource(designRes)
                refreshAfterLogoReady()
            }
            !logoBean.localDesignPath.isNullOrBlank() -> {
                ImageLoader.showFitSizeOriginImg(iv, logoBean.localDesignPath) {
                    refreshAfterLogoReady()
                }
            }
            !logoBean.designUrl.isNullOrBlank() -> {
                ImageLoader.showFitSizeOriginImg(iv, logoBean.designUrl) {
                    refreshAfterLogoReady()
                }
            }
            logoBean.logoRes != null && logoBean.logoRes != 0 -> {
                iv.setImageResource(logoBean.logoRes!!)
                refreshAfterLogoReady()
            }
            else -> refreshAfterLogoReady()
        }
    }

    open fun hideDeviceLogo() {
        logoIv?.visibility = View.GONE
        refreshBottomSticker()
    }

    open fun applyTheme(themeBean: EditTemplateThemeBean) {
        changeTheme(themeBean)
    }

    /**
     * Font loading starts first and also cancels older loads. The logo is only ever hidden here,
     * never shown again. Each known key gets its style's color and size, and other keys go to
     * changeOtherViewColor, which does nothing in this class.
     */
    open fun changeTheme(themeBean: EditTemplateThemeBean) {
        frameTheme = themeBean
        loadFontToTvs()
        mainFrameLayout?.setBackgroundColor(Color.TRANSPARENT)
        if (themeBean.brandIcon?.show == false) {
            hideDeviceLogo()
        }
        textFontViews.forEach {
            val type = it.key
            val tv = it.value

            when (type) {
                "device" -> {
                    val styleBean = themeBean.deviceName
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "date" -> {
                    val styleBean = themeBean.shootTime
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "exif" -> {
                    val styleBean = themeBean.exif
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "location" -> {
                    val styleBean = themeBean.location
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "sign" -> {
                    val styleBean = themeBean.signature
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "phrase" -> {
                    val styleBean = themeBean.caption
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "address" -> {
                    val styleBean = themeBean.address
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "themeName" -> {
                    val styleBean = themeBean.themeName
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                "clock" -> {
                    val styleBean = themeBean.shootClockTime
                    tv?.setTextColor(parseColorSafety(styleBean?.color))
                    initFontSize(tv, styleBean)
                }
                else -> changeOtherViewColor(type, tv)
            }
        }
    }

    // Fully transparent results fall back to the default color
    fun parseColorSafety(color: String?, defaultColor: Int = -1): Int {
        // The default of -1 is opaque white as an ARGB int; for example "#00FF0000" parses with
        // alpha 0 and so returns the default.
        val parsedColor = CommonUtil.parseColorSafety(color, defaultColor)
        return if (Color.alpha(parsedColor) == 0) defaultColor else parsedColor
    }

    open fun initFontSize(tv: TextView?, styleBean: TemplateTextStyleBean?) {
        // Size and spacing change only when there is a view and a positive font size; spacing is
        // then set only when it is not negative, so a zero or missing size leaves both as they
        // were.
        styleBean?.fontSize?.takeIf { tv != null && it > 0 }?.let { fontSize ->
            tv?.textSize = transFontSize(fontSize)
            styleBean.letterSpacing.takeIf { !(it < 0f) }?.let { tv?.letterSpacing = transLetterSpace(it) }
        }
    }

    /**
     * The bitmap is the larger of the target and layout sizes on each axis, and the canvas
     * stretches the layout to fill it. For example a 540x960 layout and a 1080x1920 target give a
     * 1080x1920 bitmap at scale 2 and 2; a 540x1000 layout gives scale 2 and 1.92.
     */
    open fun getWatermarkOverlayBitmap(targetWidth: Int, targetHeight: Int): Bitmap {
        videoHoleIv?.visibility = View.INVISIBLE
        val root = mainFrameLayout ?: rootView
        val layoutWidth = root.width.takeIf { it > 0 }
            ?: root.measuredWidth.takeIf { it > 0 }
            ?: targetWidth
        val layoutHeight = root.height.takeIf { it > 0 }
            ?: root.measuredHeight.takeIf { it > 0 }
            ?: targetHeight
        val bitmapWidth = maxOf(targetWidth, layoutWidth)
        val bitmapHeight = maxOf(targetHeight, layoutHeight)
        val bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.TRANSPARENT)
            scale(
                bitmapWidth.toFloat() / layoutWidth.toFloat(),
                bitmapHeight.toFloat() / layoutHeight.toFloat()
            )
            root.draw(this)
        }
        return bitmap
    }

    open fun changeOtherViewColor(key: String, tv: TextView?) {}

    /**
     * Sizes above 30 are divided by 8, for example 240 becomes 30 and 48 becomes 6, while 30 or
     * less is kept; TextView.textSize treats the result as sp.
     */
    fun transFontSize(size: Int): Float = if (size > 30) size / 8f else size.toFloat()

    /**
     * Letter spacing on a TextView is in ems, so a spacing value of 60 becomes 1 em and 30 becomes
     * 0.5.
     */
    fun transLetterSpace(space: Float): Float = space / 60f
}
