/*
 * Renders a city-postcard photo frame: it fills template text views, shows an illustration
 * sticker, tints a divider from the theme, and fills three color blocks with colors sampled from
 * the photo. initFrameViews must run first so the view fields exist. Text views are registered
 * under keys in textFontViews, the matching strings are built into textFontMap from a
 * FrameRenderState, and applyStateTexts copies them across by key. Color extraction runs on a
 * worker thread and posts its result back to the main looper, where a generation counter drops
 * stale results.
 */
package com.briviza.photoframe.model.travel

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.briviza.photoframe.R
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.util.ImageLoader
import kotlin.concurrent.thread
import kotlin.math.sqrt

open class ModelCity01Frame(context: Context, layoutRes: Int = R.layout.frame_city_card_01_layout) :
    BaseFrameModel(context, layoutRes) {
    // 预览文本：使用真实模板文本名
    protected var photoCityCardTv: TextView? = null
    protected var photoAddressTv: TextView? = null
    protected var photoSignTv: TextView? = null
    protected var photoDateTv: TextView? = null
    protected var photoLngLatTv: TextView? = null
    protected var dividerView: View? = null // 图标底部分割线
    protected var stickerIv: ImageView? = null // 插画Sticker icon
    protected var photoContainerLayout: View? = null // 图片容器, 方便动态设置宽度
    protected var photoBlock01View: View? = null //色块01
    protected var photoBlock02View: View? = null //色块02
    protected var photoBlock03View: View? = null //色块03
    /**
     * Every updateColorBlocks call increments this, including calls with a blank path. A posted
     * result is applied only if its number still matches, so if photo A's extraction finishes
     * after photo B was set, A's colors are dropped.
     */
    private var colorBlockGeneration = 0 // 最新一次色块请求的序号

    override fun initFrameViews() {
        super.initFrameViews()
        photoCityCardTv = modelView.findViewById(R.id.photo_city_card_tv)
        photoAddressTv = modelView.findViewById(R.id.photo_address_tv)
        photoSignTv = modelView.findViewById(R.id.photo_sign_tv)
        photoDateTv = modelView.findViewById(R.id.photo_date_tv)
        photoLngLatTv = modelView.findViewById(R.id.photo_lat_tv)
        dividerView = modelView.findViewById(R.id.photo_divider_view)
        stickerIv = modelView.findViewById(R.id.photo_sticker_iv)
        photoContainerLayout = modelView.findViewById(R.id.frame_photo_layout)
        photoBlock01View = modelView.findViewById(R.id.photo_block_01_view)
        photoBlock02View = modelView.findViewById(R.id.photo_block_02_view)
        photoBlock03View = modelView.findViewById(R.id.photo_block_03_view)
        // Paints the fallback colors right away, so the blocks have colors before any photo-based
        // extraction finishes.
        applyDefaultColorBlocks()
    }

    override fun initTextFontViews() {
        super.initTextFontViews()
        // These keys must match the ones written in initTextFontList, because applyStateTexts
        // looks up each view's text by its key.
        textFontViews["themeName"] = photoCityCardTv
        textFontViews["address"] = photoAddressTv
        textFontViews["date"] = photoDateTv
        textFontViews["location"] = photoLngLatTv
        textFontViews["sign"] = photoSignTv
    }

    override fun initTextFontList(info: PhotoInfo) {
        super.initTextFontList(info)
        // Builds the render state from the photo and the current frameTheme, then goes through the
        // state overload so that subclass additions to the map also run.
        initTextFontList(FrameRenderStateBuilder.build(info, frameTheme))
    }

    open fun initTextFontList(state: FrameRenderState) {
        // 清空数据
        textFontMap.clear()
        // Each theme text falls back from currentText to defaultText to a fixed preview string, as
        // isEmptyOrElse decides.
        textFontMap["themeName"] = state.theme?.themeName?.currentText.isEmptyOrElse(
            state.theme?.themeName?.defaultText.isEmptyOrElse("CITY POSTCARD")
        )
        val address = state.theme?.address
        val previewAddress = FrameRenderStateBuilder.previewAddressText(state.photoInfo, address)
        // A non-blank typed address wins. Otherwise the address derived from the photo is used,
        // and a fixed placeholder only if that is blank too.
        textFontMap["address"] = address?.currentText?.takeIf { it.isNotBlank() }
            ?: previewAddress.ifBlank { "重庆市" }
        textFontMap["sign"] = state.theme?.signature?.currentText.isEmptyOrElse(
            state.theme?.signature?.defaultText.isEmptyOrElse("photo by Alex")
        )
        // Date and location placeholders keep the preview filled when the state carries no text.
        textFontMap["date"] = state.dateText.ifBlank { "2026/09/25" }
        textFontMap["location"] = state.locationText.ifBlank { "29°33'36\" 106°32'60\"" }
    }

    override fun initData(info: PhotoInfo, themeBean: EditTemplateThemeBean?) {
        super.initData(info, themeBean)
        // 更新色块
        updateColorBlocks(info.path)
    }


    // 动态更新图片
    override fun changeData(info: PhotoInfo, themeBean: EditTemplateThemeBean?) {
        super.changeData(info, themeBean)
        // Restarts color extraction for the new photo; any extraction still running for the old
        // one is discarded by the generation check.
        updateColorBlocks(info.path)
    }

    override fun bindRenderState(state: FrameRenderState) {
        super.bindRenderState(state)
        // The steps run in this order: divider color, sticker, color blocks, then texts. A null
        // theme skips only the divider step.
        state.theme?.let { applyThemeStyle(it) }
        changePicture(state.theme?.illust?.url)
        updateColorBlocks(state.photoInfo.path)
        applyStateTexts(state)
    }

    override fun changePicture(path: String?) {
        super.changePicture(path)
        // The sticker source is chosen in priority order: the given path, then the theme's default
        // illustration; otherwise the sticker is hidden.
        when {
            !path.isNullOrBlank() -> {
                stickerIv?.isVisible = true
                ImageLoader.showFitSizeOriginImg(stickerIv, path)
            }
            !frameTheme?.illust?.defaultUrl.isNullOrBlank() -> {
                // The elvis return only satisfies nullability, since the branch condition already
                // ensured a non-blank URL.
                val defaultIllustUrl = frameTheme?.illust?.defaultUrl ?: return
                stickerIv?.isVisible = true
                ImageLoader.showFitSizeOriginImg(stickerIv, defaultIllustUrl)
            }
            else -> {
                stickerIv?.isVisible = false
            }
        }


    }

    override fun changeTheme(themeBean: EditTemplateThemeBean) {
        super.changeTheme(themeBean)
        applyThemeStyle(themeBean)
    }

    fun applyThemeStyle(themeBean: EditTemplateThemeBean) {
        // 设置分割线颜色
        dividerView?.setBackgroundColor(themeBean.container?.iconDividerColor.parseColorSafety())
    }


    override fun updateTextContent(state: FrameRenderState) {
        // Rebuilds the strings from the new state before pushing them to the views.
        textFontMap.clear()
        initTextFontList(state)
        applyStateTexts(state)
    }

    open fun applyStateTexts(state: FrameRenderState) {
        textFontViews.forEach { (key, view) ->
            view?.text = textFontMap[key]
        }
        // A null show flag counts as visible, so only an explicit false hides the theme-driven
        // lines. Date and location follow the state's own flags.
        photoCityCardTv?.isVisible = state.theme?.themeName?.show != false
        photoAddressTv?.isVisible = state.theme?.address?.show != false
        photoSignTv?.isVisible = state.theme?.signature?.show != false
        photoDateTv?.isVisible = state.dateVisible
        photoLngLatTv?.isVisible = state.locationVisible
    }

    // 根据图片提取三种颜色填充色块，路径为空时使用默认色块
    protected fun updateColorBlocks(imagePath: String?) {
        // The counter is incremented before the blank check, so a blank path also invalidates any
        // extraction still running.
        val generation = ++colorBlockGeneration
        if (imagePath.isNullOrBlank()) {
            applyDefaultColorBlocks()
            return
        }
        // 后台线程提取颜色，主线程更新色块
        thread {
            val colors = extractPaletteColors(imagePath)
            Handler(Looper.getMainLooper()).post {
                if (generation != colorBlockGeneration) return@post
                // Fewer than three colors, or a failed extraction, falls back to the default
                // palette.
                if (colors != null && colors.size >= 3) {
                    applyColorBlock(photoBlock01View, colors[0])
                    applyColorBlock(photoBlock02View, colors[1])
                    applyColorBlock(photoBlock03View, colors[2])
                } else {
                    applyDefaultColorBlocks()
                }
            }
        }
    }

    private fun extractPaletteColors(imagePath: String): IntArray? {
        return runCatching {
            val rawColors = ImageLoader.extractPhotoColors(imagePath)
            // Because runCatching is inline, this returns null from extractPaletteColors itself.
            // Any exception also yields null through getOrNull.
            if (rawColors.isEmpty()) return null
            val distinctColors = mutableListOf<Int>()
            for (color in rawColors) {
                if (distinctColors.size >= 3) break
                // Colors are picked greedily in rawColors order: a color is kept only if it is at
                // least 45 away from every kept one. For example, black vs (20,20,20) is about
                // 34.6 and is skipped; black vs (30,30,30) is about 52 and is kept.
                if (distinctColors.none { colorDistance(color, it) < 45 }) {
                    distinctColors.add(color)
                }
            }
            while (distinctColors.size < 3 && distinctColors.isNotEmpty()) {
                val base = distinctColors[0]
                // Missing colors are derived from the first kept color: a second is scaled by 0.7
                // and a third by 1.3, with each channel clamped. A red of 200 gives 140 and 255
                // (from 260).
                val darkenRatio = if (distinctColors.size == 1) 0.7f else 1.3f
                distinctColors.add(
                    Color.rgb(
                        (Color.red(base) * darkenRatio).toInt().coerceIn(0, 255),
                        (Color.green(base) * darkenRatio).toInt().coerceIn(0, 255),
                        (Color.blue(base) * darkenRatio).toInt().coerceIn(0, 255)
                    )
                )
            }
            // The first raw color is always kept, so the padding loop always ends with exactly
            // three entries.
            if (distinctColors.size >= 3) distinctColors.toIntArray() else null
        }.getOrNull()
    }

    private fun colorDistance(c1: Int, c2: Int): Double {
        val dr = Color.red(c1) - Color.red(c2)
        val dg = Color.green(c1) - Color.green(c2)
        val db = Color.blue(c1) - Color.blue(c2)
        // Plain Euclidean distance over RGB; alpha is ignored. The range is 0 to about 441.7.
        return sqrt((dr * dr + dg * dg + db * db).toDouble())
    }

    // 将颜色应用到色块视图
    protected fun applyColorBlock(view: View?, color: Int) {
        view ?: return
        // A new rectangle drawable with 2dp corners is built for each block on every call.
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(color)
            cornerRadius = 2.dpToPx().toFloat()
        }
        view.background = drawable
    }

    // 应用默认色块
    protected fun applyDefaultColorBlocks() {
        // Fallback palette used by initFrameViews, by blank paths and by failed or short
        // extractions.
        val defaultColors = intArrayOf(
            Color.parseColor("#4E4637"),
            Color.parseColor("#A18866"),  // Wood light
            Color.parseColor("#2E2823")  // Dark wood
        )
        applyColorBlock(photoBlock01View, defaultColors[0])
        applyColorBlock(photoBlock02View, defaultColors[1])
        applyColorBlock(photoBlock03View, defaultColors[2])

    }

    // 底部高度
    override fun getRealTopBottomPadding(): Int = bottomHeight

    // 按留边设置照片容器外边距
    override fun changePhotoLayoutParams() {
        // Margins come from the photo padding fields. Reassigning layoutParams makes the container
        // lay out again.
        val params = photoContainerLayout?.layoutParams as? ViewGroup.MarginLayoutParams
        params?.leftMargin = photoPaddingLeft
        params?.rightMargin = photoPaddingRight
        params?.topMargin = photoPaddingTop
        params?.bottomMargin = photoPaddingBottom
        photoContainerLayout?.layoutParams = params
        if (isCameraPreviewMode) updateCameraHolePunch()
    }

    override fun initBottomHeightValues() {
        // The bottom area ranges from 160 to 240 dp and defaults to 220 dp, all converted to
        // pixels.
        heightLow = 160.dpToPx()
        heightHigh = 240.dpToPx()
        heightDefault = 220.dpToPx()
    }

    // 返回需要改变颜色的 View
    override fun getChangeColorView(): View = bottomLayout
    /** 获取左右两边的留边大小 */
    override fun getRealLeftRightPadding(): Int {
        return 0
    }
}
