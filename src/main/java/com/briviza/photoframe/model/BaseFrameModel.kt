package com.briviza.photoframe.model

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.bean.TemplateTextStyleBean
import com.briviza.photoframe.isZeroNullOrElse
import com.briviza.photoframe.util.BitmapUtil
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.FileCommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.view.HolePunchFrameLayout
import com.briviza.photoframe.view.PartialShadowDrawable
import com.makeramen.roundedimageview.RoundedImageView
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * These keys pair each frame text view in textFontViews with its string in textFontMap.
 */
const val KEY_DEVICE = "device"

const val KEY_DATE = "date"

const val KEY_EXIF = "exif"

const val KEY_LOCATION = "location"

const val KEY_PHRASE = "phrase"

const val KEY_ADDRESS = "address"

const val KEY_SIGN = "sign"

const val KEY_CLOCK = "clock"

const val KEY_THEME_NAME = "themeName"

/**
 * Base of every image frame model: inflates the frame layout, binds a [FrameRenderState] to its
 * views, sizes the frame around the photo and draws it into the bitmap that is saved. The camera
 * screen uses the same model over its live preview, with the photo area punched out.
 */
@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseFrameModel(context: Context, layoutRes: Int) {
    val modelView: View = LayoutInflater.from(context).inflate(layoutRes, null)
    protected var mainFrameLayout: View? = null
    protected var framePhotoLayout: View? = null
    protected lateinit var bottomLayout: View
    protected var photoIv: ImageView? = null
    protected var logoIv: ImageView? = null

    /** Texts by key (see the KEY_ constants) and the views that show them. */
    val textFontMap: MutableMap<String, String> = LinkedHashMap()
    val textFontViews: MutableMap<String, TextView?> = LinkedHashMap()

    var frameTheme: EditTemplateThemeBean? = null
    var backgroundColor: Int = Color.WHITE
    protected var photoInfo: PhotoInfo? = null
    var photoPath: String = ""
        protected set

    /** The photo the blur or extracted background is taken from. */
    val backgroundPhotoPath: String get() = photoPath

    /** Bottom bar height range in px; subclasses set them in [initBottomHeightValues]. */
    var heightLow = 0
    var heightHigh = 0
    var heightDefault = 0
    var bottomHeight = 0
    var sideWidth = 0
    private var bottomHeightReady = false

    /** Largest photo padding in px; padding levels are percentages of it. */
    @set:JvmName("assignMaxPadding")
    var maxPadding = 0

    fun setMaxPadding(padding: Int) {
        maxPadding = padding
    }

    var photoPaddingLeft = 0
    var photoPaddingTop = 0
    var photoPaddingRight = 0
    var photoPaddingBottom = 0

    var widthLevel = 0
        private set
    var heightLevel = 0
        private set
    var mainFrameHeight = 0
        private set

    private var photoPixelWidth = 1000
    private var photoPixelHeight = 1000

    /** Pixel size of the framed photo. */
    @get:JvmName("photoWidthValue")
    val photoWidth: Int get() = photoPixelWidth

    @get:JvmName("photoHeightValue")
    val photoHeight: Int get() = photoPixelHeight

    fun getPhotoWidth(): Int = photoPixelWidth

    fun getPhotoHeight(): Int = photoPixelHeight

    /** Room the frame takes beside and above/below the photo, padding excluded. */
    @get:JvmName("realLeftRightPaddingValue")
    val realLeftRightPadding: Int get() = getRealLeftRightPadding()

    @get:JvmName("realTopBottomPaddingValue")
    val realTopBottomPadding: Int get() = getRealTopBottomPadding()

    open fun getRealLeftRightPadding(): Int = 0

    open fun getRealTopBottomPadding(): Int = 0

    private var cameraPreviewMode = false

    @get:JvmName("isCameraPreviewModeValue")
    val isCameraPreviewMode: Boolean get() = cameraPreviewMode

    fun isCameraPreviewMode(): Boolean = cameraPreviewMode

    private var applyingThemeAppearance = false

    @get:JvmName("isApplyingThemeAppearanceValue")
    val isApplyingThemeAppearance: Boolean get() = applyingThemeAppearance

    fun isApplyingThemeAppearance(): Boolean = applyingThemeAppearance

    /** True while photoIv shows the photo itself (loaded, adjusted or a camera shot). */
    private var photoShown = false

    private var holeOverlay: HolePunchFrameLayout? = null
    private var shadowDrawable: PartialShadowDrawable? = null
    private var photoCornerRadius = 0f

    // Bumped to invalidate font loads that are still in flight
    @Volatile
    private var fontLoadSeq = 0

    open fun initFrameViews() {
        mainFrameLayout = modelView.findViewById(R.id.frame_main_layout)
        framePhotoLayout = modelView.findViewById(R.id.frame_photo_layout)
        bottomLayout = modelView.findViewById(R.id.frame_bottom_layout) ?: mainFrameLayout ?: modelView
        photoIv = modelView.findViewById(R.id.photo_iv)
        logoIv = modelView.findViewById(R.id.photo_logo_iv)
    }

    open fun initTextFontViews() {
        // Bumped before clearing so any load still running for the old views is dropped.
        fontLoadSeq++
        textFontViews.clear()
    }

    open fun initTextFontList(info: PhotoInfo) {
        textFontMap.clear()
    }

    open fun initData(info: PhotoInfo, themeBean: EditTemplateThemeBean?) {
        bindRenderState(FrameRenderStateBuilder.build(info, themeBean))
    }

    open fun changeData(info: PhotoInfo, themeBean: EditTemplateThemeBean?) {
        bindRenderState(FrameRenderStateBuilder.build(info, themeBean))
    }

    /**
     * Shows the state: photo, theme, logo and texts, then sizes the frame. Subclasses add their
     * own styling after calling super.
     */
    open fun bindRenderState(state: FrameRenderState) {
        frameTheme = state.theme
        photoInfo = state.photoInfo
        photoPath = state.photoInfo.path.orEmpty()
        readPhotoSize(state.photoInfo)
        if (!cameraPreviewMode) loadPhoto()
        initTextFontViews()
        if (!bottomHeightReady) {
            initBottomHeightValues()
            bottomHeight = heightDefault
            bottomHeightReady = true
        }
        backgroundColor = state.backgroundColor
        val theme = state.theme
        if (theme != null) {
            changeTheme(theme)
        } else {
            mainFrameLayout?.setBackgroundColor(backgroundColor)
        }
        val logo = state.logo
        if (logo == null || logo.type == ModelConfig.LOGO_HIDE) hideDeviceLogo() else changeDeviceLogo(logo)
        updateTextContent(state)
        initFrameWidthHeight()
    }

    /**
     * Refills the texts from the state. Views hide when their text is blank.
     */
    open fun updateTextContent(state: FrameRenderState) {
        frameTheme = state.theme
        initTextFontList(state.photoInfo)
        textFontViews.forEach { (key, tv) ->
            tv?.text = textFontMap[key]
            tv?.visibility = if (textFontMap[key].isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    /** Size of the photo in pixels: from the info, else from the file's header. */
    private fun readPhotoSize(info: PhotoInfo) {
        var w = info.width.isZeroNullOrElse(0)
        var h = info.height.isZeroNullOrElse(0)
        if ((w <= 0 || h <= 0) && photoPath.isNotBlank()) {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(photoPath, opts)
            w = opts.outWidth
            h = opts.outHeight
        }
        if (w > 0 && h > 0) {
            photoPixelWidth = w
            photoPixelHeight = h
        }
    }

    private fun loadPhoto() {
        val iv = photoIv ?: return
        photoShown = false
        if (photoPath.isBlank()) return
        val path = photoPath
        ImageLoader.showOriginImage(iv, path) { ok, _ ->
            if (ok && path == photoPath) photoShown = true
        }
    }

    open fun changeTheme(themeBean: EditTemplateThemeBean) {
        // Set before loadFontToTvs so the font worker reads this theme's font URLs.
        frameTheme = themeBean
        themeBean.container?.let { container ->
            backgroundColor = container.bgColor.parseColorSafety()
            applyContainerBackground(container.bgType)
        }
        textFontViews.forEach { (key, tv) ->
            val styleBean = textStyleOf(key, themeBean)
            if (styleBean != null) {
                tv?.setTextColor(parseColorSafety(styleBean.color))
                initFontSize(tv, styleBean)
            } else {
                changeOtherViewColor(key, tv)
            }
        }
        loadFontToTvs()
        if (themeBean.brandIcon?.show == false) {
            hideDeviceLogo()
        }
    }

    /** Applies only a theme's look (colours, fonts, background), see [applyThemeAppearance]. */
    fun changeThemeAppearance(themeBean: EditTemplateThemeBean) {
        applyingThemeAppearance = true
        try {
            applyThemeAppearance(themeBean)
        } finally {
            applyingThemeAppearance = false
        }
    }

    open fun applyThemeAppearance(themeBean: EditTemplateThemeBean) {
        changeTheme(themeBean)
    }

    /**
     * "color" paints the container colour; "blur" the blurred photo over it. A subclass may take
     * over a type in [applyCustomBackground] (e.g. "colorExtract").
     */
    private fun applyContainerBackground(bgType: String) {
        val view = mainFrameLayout ?: return
        if (applyCustomBackground(bgType)) return
        if (bgType.startsWith("blur", ignoreCase = true)) {
            if (cameraPreviewMode || photoPath.isBlank()) {
                BitmapUtil.cancelPendingBackground(view)
                view.setBackgroundColor(cameraBlurFallbackColor(backgroundColor))
            } else {
                loadAndApplyBlurBackground()
            }
        } else {
            BitmapUtil.cancelPendingBackground(view)
            view.setBackgroundColor(backgroundColor)
        }
    }

    open fun applyCustomBackground(bgType: String): Boolean = false

    /** Stand-in for the blur where there is no photo yet: the container colour, a little greyed. */
    fun cameraBlurFallbackColor(color: Int): Int = ColorUtils.blendARGB(color, Color.GRAY, 0.3f)

    fun loadAndApplyBlurBackground() {
        BitmapUtil.applyBlurBackground(
            photoPath,
            backgroundColor,
            { path, done ->
                val bitmap = ImageLoader.getOriginBitmapSampled(path, 1080)
                done(bitmap != null, bitmap)
            },
            mainFrameLayout
        )
    }

    private fun textStyleOf(key: String, theme: EditTemplateThemeBean?): TemplateTextStyleBean? = when (key) {
        KEY_DEVICE -> theme?.deviceName
        KEY_DATE -> theme?.shootTime
        KEY_EXIF -> theme?.exif
        KEY_LOCATION -> theme?.location
        KEY_PHRASE -> theme?.caption
        KEY_ADDRESS -> theme?.address
        KEY_SIGN -> theme?.signature
        KEY_CLOCK -> theme?.shootClockTime
        KEY_THEME_NAME -> theme?.themeName
        else -> null
    }

    fun loadFontToTvs() {
        fontLoadSeq++
        val seq = fontLoadSeq
        val theme = frameTheme
        val fontTargets = textFontViews.mapNotNull { (key, tv) ->
            val url = textStyleOf(key, theme)?.fontUrl
            if (tv == null || url.isNullOrBlank()) null else Triple(key, tv, url)
        }
        // Each answer is dropped when a newer load, a view reset or a cancel came in between.
        fontTargets.forEach { (_, tv, url) ->
            FileCommonUtil.loadRemoteFontTypeface(tv.context, url, { typeface ->
                if (seq == fontLoadSeq) tv.post { if (seq == fontLoadSeq) tv.typeface = typeface }
            })
        }
    }

    fun cancelPendingFontLoads() {
        fontLoadSeq++
    }

    open fun changeOtherViewColor(key: String, tv: TextView?) {}

    open fun initFontSize(tv: TextView?, styleBean: TemplateTextStyleBean?) {
        // Only positive sizes are applied; a negative spacing keeps the current value.
        styleBean?.fontSize?.takeIf { tv != null && it > 0 }?.let { fontSize ->
            tv?.setTextSize(TypedValue.COMPLEX_UNIT_SP, transFontSize(fontSize))
            styleBean.letterSpacing.takeIf { !(it < 0f) }?.let { tv?.letterSpacing = transLetterSpace(it) }
        }
    }

    /** Sizes above 30 are read as eight times the real size, for example 96 becomes 12. */
    fun transFontSize(size: Int): Float = if (size > 30) size / 8f else size.toFloat()

    /** Converts spacing into the em units TextView.letterSpacing expects, 30 becomes 0.5. */
    fun transLetterSpace(space: Float): Float = space / 60f

    open fun changeDeviceLogo(item: DeviceIconBean) {
        val iv = logoIv ?: return
        if (item.type == ModelConfig.LOGO_HIDE) {
            hideDeviceLogo()
            return
        }
        iv.visibility = View.VISIBLE
        iv.imageTintList = item.tint?.takeIf(String::isNotBlank)
            ?.let { ColorStateList.valueOf(parseColorSafety(it, Color.BLACK)) }
        // Sources are tried in order: design resource, local design path, design URL, logo
        // resource, cover URL.
        val designRes = item.designRes.isZeroNullOrElse(0)
        val logoRes = item.logoRes.isZeroNullOrElse(0)
        when {
            designRes != 0 -> iv.setImageResource(designRes)
            !item.localDesignPath.isNullOrBlank() -> ImageLoader.showFitSizeOriginImg(iv, item.localDesignPath)
            !item.designUrl.isNullOrBlank() -> ImageLoader.showFitSizeOriginImg(iv, item.designUrl)
            logoRes != 0 -> iv.setImageResource(logoRes)
            !item.coverUrl.isNullOrBlank() -> ImageLoader.showFitSizeOriginImg(iv, item.coverUrl)
            else -> iv.visibility = View.GONE
        }
    }

    open fun hideDeviceLogo() {
        logoIv?.visibility = View.GONE
    }

    /** Avatar; frames that show one override this. */
    open fun changeHeader(path: String?) {}

    /** Illustration sticker; frames that show one override this. */
    open fun changePicture(path: String?) {}

    fun changePhrase(text: String?) {
        textFontMap[KEY_PHRASE] = text.orEmpty()
        val tv = textFontViews[KEY_PHRASE] ?: modelView.findViewById(R.id.photo_phrase_tv)
        tv?.text = text
        tv?.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    open fun initBottomHeightValues() {
        heightLow = 48.dpToPx()
        heightHigh = 96.dpToPx()
        heightDefault = heightLow
    }

    /** @param height 0..100 between [heightLow] and [heightHigh] */
    open fun changeHeight(height: Int) {
        heightLevel = height
        bottomHeight = heightLow + (heightHigh - heightLow) * height / 100
        initFrameWidthHeight()
    }

    /** @param width 0..100 of [maxPadding], the same on all four sides of the photo */
    open fun changeWidth(width: Int) {
        widthLevel = width
        val padding = (width / 100f * maxPadding).toInt()
        photoPaddingLeft = padding
        photoPaddingTop = padding
        photoPaddingRight = padding
        photoPaddingBottom = padding
        changePhotoLayoutParams()
        initFrameWidthHeight()
    }

    /** Inputs are percentages of [maxPadding]. */
    open fun changePhotoPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val px = maxPadding
        photoPaddingLeft = (left / 100f * px).toInt()
        photoPaddingTop = (top / 100f * px).toInt()
        photoPaddingRight = (right / 100f * px).toInt()
        photoPaddingBottom = (bottom / 100f * px).toInt()
        changePhotoLayoutParams()
        if (cameraPreviewMode) updateCameraHolePunch()
        initFrameWidthHeight()
    }

    open fun changePhotoLayoutParams() {
        val view = framePhotoLayout ?: photoIv ?: return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = photoPaddingLeft
        params.topMargin = photoPaddingTop
        params.rightMargin = photoPaddingRight
        params.bottomMargin = photoPaddingBottom
        view.layoutParams = params
    }

    /** @param shadow 0..100, a shadow of up to 24dp around the photo */
    fun changeShadow(shadow: Int) {
        val view = framePhotoLayout ?: photoIv ?: return
        val parent = view.parent as? ViewGroup ?: return
        val drawable = shadowDrawable ?: PartialShadowDrawable().also { drawable ->
            shadowDrawable = drawable
            parent.overlay.add(drawable)
            view.addOnLayoutChangeListener { v, l, t, r, b, _, _, _, _ ->
                drawable.setBounds(l, t, r, b)
                drawable.updateShadow(cornerRadius = photoCornerRadius)
                (v.parent as? View)?.invalidate()
            }
            drawable.setBounds(view.left, view.top, view.right, view.bottom)
        }
        drawable.updateShadow(size = shadow.coerceIn(0, 100) / 100f * 24.dpToPx(), cornerRadius = photoCornerRadius)
    }

    /** @param corner 0..100, a corner radius of up to 32dp on the photo */
    fun changePhotoCorner(corner: Int) {
        setPhotoCornerRadius(corner.coerceIn(0, 100) / 100f * 32.dpToPx())
    }

    open fun setPhotoCornerRadius(radiusPx: Float) {
        photoCornerRadius = radiusPx
        (photoIv as? RoundedImageView)?.cornerRadius = radiusPx
        shadowDrawable?.updateShadow(cornerRadius = radiusPx)
    }

    open fun getPhotoCornerRadius(): Float = photoCornerRadius

    /**
     * Sizes the frame into [modelView]: at the theme's width/height ratio when it has one, else
     * at the photo's aspect plus the frame's own room and the photo padding.
     */
    open fun initFrameWidthHeight() {
        val viewWidth = modelView.measuredWidth
        val viewHeight = 1.coerceAtLeast(modelView.measuredHeight)
        if (viewWidth <= 0) return
        val ratio = frameTheme?.widthHeightRatio ?: 0f

        val frameWidth: Int
        val frameHeight: Int
        if (ratio > 0) {
            val modelHeight = (viewWidth / ratio).toInt()
            if (modelHeight > viewHeight) {
                frameHeight = viewHeight
                frameWidth = (frameHeight * ratio).toInt().coerceAtLeast(1)
            } else {
                frameWidth = viewWidth
                frameHeight = modelHeight.coerceAtLeast(1)
            }
        } else {
            val realWidthPadding = realLeftRightPadding + photoPaddingLeft + photoPaddingRight
            val realHeightPadding = realTopBottomPadding + photoPaddingTop + photoPaddingBottom
            val photoW = (viewWidth - realWidthPadding).toFloat() / photoWidth
            val realHeight = realHeightPadding + photoHeight * photoW
            if (realHeight > viewHeight) {
                val photoH = (viewHeight - realHeightPadding).toFloat() / photoHeight
                frameHeight = viewHeight
                frameWidth = (realWidthPadding + photoWidth * photoH).toInt().coerceAtLeast(1)
            } else {
                frameWidth = viewWidth
                frameHeight = realHeight.toInt().coerceAtLeast(1)
            }
        }
        // paddingMax is a share of the shorter side; 0.1 without a theme.
        val paddingMaxRatio = frameTheme?.let { it.container?.paddingMax } ?: 0.1f
        maxPadding = (min(frameWidth, frameHeight) * paddingMaxRatio).toInt()
        mainFrameHeight = frameHeight

        val layoutParams = mainFrameLayout?.layoutParams
        layoutParams?.width = frameWidth
        layoutParams?.height = frameHeight
        mainFrameLayout?.layoutParams = layoutParams
        changePhotoLayoutParams()
        initScaledView()
    }

    /** Gives the bottom bar its current height. */
    open fun initScaledView() {
        if (bottomLayout === mainFrameLayout || bottomLayout === modelView) return
        val params = bottomLayout.layoutParams ?: return
        if (bottomHeight <= 0 || params.height == bottomHeight) return
        params.height = bottomHeight
        bottomLayout.layoutParams = params
    }

    open fun getChangeColorView(): View = mainFrameLayout ?: modelView

    fun setOnPhotoClickListener(listener: () -> Unit) {
        photoIv?.setOnClickListener { listener() }
    }

    fun photoImageView(): ImageView? = photoIv

    /** Shows the bitmap the adjust page made (pan/zoom) in place of the photo. */
    fun applyAdjustPreview(bitmap: Bitmap, info: PhotoInfo) {
        photoInfo = info
        photoPath = info.path.orEmpty()
        photoIv?.setImageBitmap(bitmap)
        photoShown = true
    }

    fun syncPhotoPath(path: String) {
        photoPath = path
        photoInfo?.path = path
    }

    /**
     * Draws the frame into a bitmap [width] px wide; 0 keeps the photo at its own pixel size.
     * Off the main thread it waits for the main thread to draw.
     */
    @Throws(InterruptedException::class)
    fun getMainBitmap(width: Int): Bitmap? {
        if (Looper.myLooper() == Looper.getMainLooper()) return drawMainBitmap(width)
        var bitmap: Bitmap? = null
        val latch = CountDownLatch(1)
        Handler(Looper.getMainLooper()).post {
            try {
                bitmap = drawMainBitmap(width)
            } finally {
                latch.countDown()
            }
        }
        latch.await()
        return bitmap
    }

    private fun drawMainBitmap(width: Int): Bitmap? {
        // A frame that was never laid out (not attached yet) is laid out here at the width asked
        // for, or the screen width.
        if (modelView.width <= 0) {
            val w = width.takeIf { it > 0 } ?: modelView.resources.displayMetrics.widthPixels
            layoutModelView(w, w * 2)
        }
        val frame = mainFrameLayout ?: modelView
        if (frame.width <= 0 || frame.height <= 0) return null
        val iv = photoIv
        // A photo still loading is decoded here, so the saved image never lacks it.
        if (iv != null && !photoShown && photoPath.isNotBlank() && !cameraPreviewMode) {
            ImageLoader.getOriginBitmapSampled(photoPath, photoWidth)?.let {
                iv.setImageBitmap(it)
                photoShown = true
                layoutModelView(modelView.width, modelView.height)
            }
        }
        val targetWidth = when {
            width > 0 -> width
            iv != null && iv.width > 0 -> (frame.width.toFloat() * photoWidth / iv.width).roundToInt()
            else -> frame.width
        }
        val scale = targetWidth.toFloat() / frame.width
        val bitmap = Bitmap.createBitmap(
            targetWidth,
            (frame.height * scale).roundToInt().coerceAtLeast(1),
            Bitmap.Config.ARGB_8888
        )
        Canvas(bitmap).apply {
            scale(scale, scale)
            frame.draw(this)
        }
        return bitmap
    }

    private fun layoutModelView(width: Int, height: Int) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        modelView.measure(widthSpec, heightSpec)
        modelView.layout(0, 0, width, height)
        initFrameWidthHeight()
        modelView.measure(widthSpec, heightSpec)
        modelView.layout(0, 0, width, height)
    }

    // ---------------------------------------------------------------------------------------
    // Camera preview: the frame lies over the live preview, the photo area is a hole.
    // ---------------------------------------------------------------------------------------

    /** Puts the frame into a [HolePunchFrameLayout] that the camera screen lays over its preview. */
    fun prepareCameraHoleOverlay(): View {
        cameraPreviewMode = true
        val overlay = holeOverlay ?: HolePunchFrameLayout(modelView.context).also { holeOverlay = it }
        overlay.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {}

            // The camera screen drops a frame by taking modelView off its parent; the overlay,
            // which would mask the preview black, goes with it.
            override fun onChildViewRemoved(parent: View?, child: View?) {
                if (child !== modelView) return
                overlay.post {
                    if (modelView.parent == null) (overlay.parent as? ViewGroup)?.removeView(overlay)
                }
            }
        })
        (modelView.parent as? ViewGroup)?.removeView(modelView)
        overlay.addView(
            modelView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        return overlay
    }

    fun bindCameraPreviewState(state: FrameRenderState) {
        cameraPreviewMode = true
        bindRenderState(state)
        showCameraPhotoSlot()
    }

    /**
     * The camera has no photo to show: a clear stand-in of the photo's size keeps the photo slot,
     * and so the hole, at the photo's aspect.
     */
    private fun showCameraPhotoSlot() {
        photoShown = false
        photoIv?.setImageDrawable(ShapeDrawable().apply {
            intrinsicWidth = photoPixelWidth
            intrinsicHeight = photoPixelHeight
            paint.color = Color.TRANSPARENT
        })
    }

    fun refreshCameraFrameLayout() {
        initFrameWidthHeight()
        modelView.requestLayout()
    }

    /** In the camera the theme ratio is the preview's, so the frame takes its whole parent. */
    fun fillCameraFrameParent() {
        val params = mainFrameLayout?.layoutParams ?: return
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        mainFrameLayout?.layoutParams = params
    }

    /** Punches the photo area out of the overlay once the frame is laid out. */
    fun updateCameraHolePunch() {
        val overlay = holeOverlay ?: return
        modelView.post {
            val photo = photoIv ?: framePhotoLayout ?: return@post
            val frame = mainFrameLayout ?: modelView
            if (photo.width <= 0 || frame.width <= 0 || photo.parent == null) return@post
            val hole = Rect(0, 0, photo.width, photo.height)
            overlay.offsetDescendantRectToMyCoords(photo, hole)
            val frameRect = Rect(0, 0, frame.width, frame.height)
            overlay.offsetDescendantRectToMyCoords(frame, frameRect)
            overlay.setFrameRect(frameRect.left, frameRect.top, frameRect.right, frameRect.bottom)
            overlay.setHoleRect(hole.left, hole.top, hole.right, hole.bottom)
        }
    }

    /**
     * Frames a shot of the camera: the file at [path] ([width]x[height]) turned by
     * [exifRotation] + [rotateDegrees], drawn into the frame at its own pixel width.
     */
    @Throws(InterruptedException::class)
    fun exportCapturedPhoto(path: String, width: Int, height: Int, exifRotation: Int, rotateDegrees: Int): Bitmap? {
        val source = ImageLoader.getOriginBitmapSampled(path, maxOf(width, height)) ?: return null
        val degrees = (exifRotation + rotateDegrees) % 360
        val photo = if (degrees != 0) {
            val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                .also { if (it != source) source.recycle() }
        } else {
            source
        }
        var result: Bitmap? = null
        val draw = {
            val iv = photoIv
            photoPixelWidth = photo.width
            photoPixelHeight = photo.height
            iv?.setImageBitmap(photo)
            photoShown = true
            cameraPreviewMode = false
            try {
                result = drawMainBitmap(0)
            } finally {
                cameraPreviewMode = true
                showCameraPhotoSlot()
                photo.recycle()
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            draw()
        } else {
            val latch = CountDownLatch(1)
            Handler(Looper.getMainLooper()).post {
                try {
                    draw()
                } finally {
                    latch.countDown()
                }
            }
            latch.await()
        }
        return result
    }

    // ---------------------------------------------------------------------------------------
    // Helpers subclasses use
    // ---------------------------------------------------------------------------------------

    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), modelView.resources.displayMetrics
    ).toInt()

    @JvmName("dpToPxOf")
    fun Int.dpToPx(): Int = dpToPx(this)

    // Fully transparent results fall back to the default color
    fun parseColorSafety(color: String?, defaultColor: Int = -1): Int {
        val parsedColor = CommonUtil.parseColorSafety(color, defaultColor)
        return if (Color.alpha(parsedColor) == 0) defaultColor else parsedColor
    }

    @JvmName("parseColorSafetyOf")
    fun String?.parseColorSafety(defaultColor: Int = -1): Int = parseColorSafety(this, defaultColor)
}

