/*
 * Hosts one photo frame model view in a container and keeps it in step with the photo, theme and
 * render state that the hosting screen sends. Arguments (alias, photo, theme JSON) are read in
 * onCreate. onViewCreated then builds the model for the alias and adds its view, and a posted task
 * builds and binds a render state from photo, theme and alias. Later calls either rebuild the
 * render state from the held theme snapshot or forward an edit straight to the model. Calls made
 * while no model exists do nothing.
 */
package com.briviza.photoframe.fragment

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.briviza.photoframe.activity.FrameDealActivity
import com.briviza.photoframe.base.BaseFragment
import com.briviza.photoframe.bean.DeviceIconBean
import com.briviza.photoframe.bean.EditTemplateThemeBean
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.databinding.FragmentPhotoPreviewBinding
import com.briviza.photoframe.model.BaseFrameModel
import com.briviza.photoframe.model.FrameRenderState
import com.briviza.photoframe.model.FrameRenderStateBuilder
import com.briviza.photoframe.model.ModelConfig
import com.briviza.photoframe.toJson
import rxhttp.wrapper.utils.GsonUtil

/**
 * 相框大图预览 Fragment
 */
class PhotoPreviewFragment : BaseFragment<FragmentPhotoPreviewBinding>() {
    /**
     * Picks the frame model through ModelConfig and is passed to FrameRenderStateBuilder; empty
     * until onCreate reads it.
     */
    private var alias = ""
    private var frameModel: BaseFrameModel? = null
    var photoInfo: PhotoInfo? = null
        private set
    /** 当前主题快照 */
    private var frameTheme: EditTemplateThemeBean? = null

    /** 当前渲染状态 */
    var renderState: FrameRenderState? = null
        private set
    private var currentModelColor = "#FFFFFF"

    companion object {
        private const val ARG_ALIAS = "arg_alias"
        private const val ARG_IMAGE_PATH = "arg_image_path"
        private const val ARG_THEME_JSON = "arg_theme_json"
        /**
         * A null theme is stored as an empty string, which parseThemeJson turns back into null, so
         * the fragment then starts with no theme.
         */
        fun newInstance(alias: String, path: PhotoInfo, theme: EditTemplateThemeBean? = null) =
            PhotoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ALIAS, alias)
                    putParcelable(ARG_IMAGE_PATH, path)
                    putString(ARG_THEME_JSON, theme?.toJson() ?: "")
                }
            }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPhotoPreviewBinding {
        return FragmentPhotoPreviewBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alias = arguments?.getString(ARG_ALIAS, "").orEmpty()
        // API 33 and later use the typed getParcelable; older versions fall back to the deprecated
        // untyped call.
        photoInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_IMAGE_PATH, PhotoInfo::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable(ARG_IMAGE_PATH)
        }
        // frameTheme is still null here, so this parses the argument JSON.
        frameTheme = getCurrentTheme()
    }

    /**
     * 解析主题 JSON，为空或解析失败时返回 null
     */
    private fun parseThemeJson(json: String?): EditTemplateThemeBean? {
        if (json.isNullOrBlank()) return null
        // Malformed JSON gives null instead of throwing, leaving the fragment without a theme.
        return runCatching {
            GsonUtil.fromJson(json, EditTemplateThemeBean::class.java)
        }.getOrNull()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mv = ModelConfig.getModelByName(requireActivity(), alias)
        frameModel = mv
        mv.initFrameViews()
        bindPhotoClick(mv)
        binding.frameContainer.addView(mv.modelView)
        // The posted block runs later on the UI thread, after the model view has been added; with
        // no photo nothing is bound.
        binding.frameContainer.post {
            photoInfo?.let { info ->
                val state = FrameRenderStateBuilder.build(info, frameTheme, alias)
                renderState = state
                // The builder may return null; renderState then becomes null and nothing is bound.
                state?.let { mv.bindRenderState(it) }
            }
        }
    }

    private fun bindPhotoClick(mv: BaseFrameModel) {
        // The photo click only works when the host is FrameDealActivity; any other activity
        // ignores it.
        mv.setOnPhotoClickListener {
            (activity as? FrameDealActivity)?.enterPhotoAdjust(this)
        }
    }

    /** 返回照片 ImageView */
    fun getPhotoIv(): ImageView? {
        return frameModel?.photoImageView()
    }

    /**
     * Swaps in a new model for a new alias but keeps frameTheme; removeAllViews runs first so the
     * container holds just the new model view.
     */
    fun resetModel(resetAlias: String, info: PhotoInfo) {
        alias = resetAlias
        photoInfo = info
        val mv = ModelConfig.getModelByName(requireActivity(), alias)
        frameModel = mv
        mv.initFrameViews()
        bindPhotoClick(mv)
        binding.frameContainer.removeAllViews()
        binding.frameContainer.addView(mv.modelView)
        binding.frameContainer.post {
            val state = FrameRenderStateBuilder.build(info, frameTheme, alias)
            renderState = state
            state?.let { mv.bindRenderState(it) }
        }
    }


    /**
     * 换图片后按当前主题重建渲染状态并刷新相框。
     */
    fun changeData(info: PhotoInfo) {
        photoInfo = info
        // Unlike onViewCreated, the rebuild and bind happen at once, not posted; a null build
        // leaves the frame showing its previous state.
        renderState = FrameRenderStateBuilder.build(info, frameTheme, alias)
        renderState?.let { frameModel?.bindRenderState(it) }
    }

    /**
     * 应用裁剪后的照片。
     */
    fun applyCroppedPhoto(info: PhotoInfo) {
        changeData(info)
    }

    /**
     * 将调整页的预览位图应用到照片 View
     *
     * @param bitmap 调整后的预览位图
     */
    fun applyAdjustPreview(bitmap: Bitmap, info: PhotoInfo) {
        // renderState is not rebuilt here; only the model receives the adjusted bitmap.
        photoInfo = info
        frameModel?.applyAdjustPreview(bitmap, info)
    }

    /**
     * 同步照片路径到 [PhotoInfo.path] 与相框模型。
     */
    fun syncPhotoPath(path: String) {
        // Writes the path into the held PhotoInfo object in place, then passes it to the model.
        photoInfo?.path = path
        frameModel?.syncPhotoPath(path)
    }

    /**
     * 更换机型 Logo（见 [BaseFrameModel.changeDeviceLogo]）
     */
    fun changeLogo(item: DeviceIconBean) {
        frameModel?.changeDeviceLogo(item)
    }

    /**
     * 隐藏机型 Logo（见 [BaseFrameModel.hideDeviceLogo]）
     */
    fun hideLogo() {
        frameModel?.hideDeviceLogo()
    }

    fun changeHeader(path: String?) {
        frameModel?.changeHeader(path)
    }

    fun changePicture(path: String?) {
        frameModel?.changePicture(path)
    }

    fun changePhrase(text: String?) {
        frameModel?.changePhrase(text)
    }

    fun updateRenderState(state: FrameRenderState) {
        // Adopts the caller's state as a whole, replacing the photo and theme snapshot, and
        // rebinds fully; updateTextContent below does the same but refreshes only the text.
        photoInfo = state.photoInfo
        frameTheme = state.theme
        renderState = state
        frameModel?.bindRenderState(state)
    }

    fun updateTextContent(state: FrameRenderState) {
        photoInfo = state.photoInfo
        frameTheme = state.theme
        renderState = state
        frameModel?.updateTextContent(state)
    }

    /**
     * 编辑页改文字：按当前主题重建渲染状态并刷新文字内容。
     */
    fun changeTextParamsList(info: PhotoInfo) {
        photoInfo = info
        // Rebuilds with the held theme and refreshes only the text; other frame visuals stay as
        // they were.
        renderState = FrameRenderStateBuilder.build(info, frameTheme, alias)
        renderState?.let { frameModel?.updateTextContent(it) }
    }

    fun changeHeight(type: Int) {
        frameModel?.changeHeight(type)
    }

    /**
     * @param type 0～100，写入
     * [EditTemplateThemeBean.container.frameShadow]，并驱动相框阴影。
     */
    fun changeShadow(type: Int) {
        // Clamps the value, e.g. 150 becomes 100 and -5 becomes 0.
        val v = type.coerceIn(0, 100)
        // Makes sure a snapshot exists before writing to it; with no theme the write is skipped,
        // but the model still gets the value.
        frameTheme = getCurrentTheme()
        frameTheme?.container?.frameShadow = v.toFloat()
        frameModel?.changeShadow(v)
    }

    /**
     * @param radius 0～100，写入
     * [EditTemplateThemeBean.container.frameRadius]，仅驱动照片圆角。
     */
    fun changeCorner(radius: Int) {
        val v = radius.coerceIn(0, 100)
        frameTheme = getCurrentTheme()
        frameTheme?.container?.frameRadius = v.toFloat()
        frameModel?.changePhotoCorner(v)
    }

    /** @param width 宽度等级 */
    fun changeWidth(width: Int) {
        frameModel?.changeWidth(width)
    }

    fun changePadding(left: Int, top: Int, right: Int, bottom: Int) {
        frameModel?.changePhotoPadding(left, top, right, bottom)
    }


    /**
     * Width and height levels read 0 when no model exists.
     */
    fun getCurrentWidth() = frameModel?.widthLevel ?: 0
    /** 当前版型颜色 */
    val currentColor: String? get() = currentModelColor
    /** 返回当前高度等级 */
    fun getCurrentHeight() = frameModel?.heightLevel ?: 0


    /**
     * 模型 View 高度：布局后取 [View.getHeight]，否则取测量高度。
     */
    fun getModelViewHeight(): Int {
        // height is 0 before layout, so the measured height is used; 0 when there is no model or
        // view.
        val mv = frameModel ?: return 0
        val logicRoot = mv.modelView ?: return 0
        val attached = logicRoot.height
        if (attached > 0) return attached
        return logicRoot.measuredHeight
    }

    /** 主相框高度 */
    fun getMainFrameHeight(): Int = frameModel?.mainFrameHeight ?: 0
    fun getCurrentTheme(): EditTemplateThemeBean? {
        // The held snapshot wins; the argument JSON is parsed again only while frameTheme is still
        // null.
        return frameTheme ?: parseThemeJson(arguments?.getString(ARG_THEME_JSON))
    }

    /** 仅应用版型外观，其余主题字段保持不变 */
    fun applyThemeAppearance(appearance: EditTemplateThemeBean) {
        val current = getCurrentTheme() ?: return
        // A JSON round trip gives a separate object, so changing next leaves current untouched;
        // with no current theme nothing happens.
        val next = parseThemeJson(current.toJson()) ?: return
        next.applyAppearanceFrom(appearance)
        next.alias = appearance.alias
        frameTheme = next
        // The render state keeps its photo data and takes only the new theme.
        renderState = renderState?.copy(theme = next)
        frameModel?.changeThemeAppearance(next)
    }

    fun changeTheme(themeBean: EditTemplateThemeBean) {
        frameTheme = themeBean
        // The state is rebuilt only when a photo exists; otherwise the previous renderState, if
        // any, is used to refresh the text after the model takes the theme.
        photoInfo?.let { info ->
            renderState = FrameRenderStateBuilder.build(info, frameTheme, alias)
        }
        frameModel?.changeTheme(themeBean)
        renderState?.let { frameModel?.updateTextContent(it) }
    }


    /** 模型 View 已挂载且有宽度时才可导出 */
    fun isFrameReadyForExport(): Boolean {
        // Ready only when the view is attached and has a laid-out or measured width.
        val root = frameModel?.modelView ?: return false
        return root.isAttachedToWindow &&
            (root.width > 0 || root.measuredWidth > 0)
    }

    /**
     * Returns null when no model exists; an InterruptedException from the model passes on to the
     * caller.
     */
    @Throws(InterruptedException::class)
    fun getMainViewBitmap(width: Int): Bitmap? {
        return frameModel?.getMainBitmap(width)
    }
}
