package com.briviza.photoframe.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.util.FileCommonUtil
import com.briviza.photoframe.util.Preferences
import java.io.File

private const val EXTRA_IMAGE_PATHS = "extra_image_paths"
private const val EXTRA_RATIO_TEXT = "extra_ratio_text"
private const val EXTRA_ALIAS = "extra_alias"
private const val TEMPLATE_ID = "template_id"

// 入口模式 extra
private const val EXTRA_ENTRY_MODE = "extra_entry_mode"

// 主题 JSON extra
private const val EXTRA_THEME_JSON = "extra_theme_json"

/** 拍摄端编辑入口模式 */
const val ENTRY_MODE_CAMERA_EDIT = "camera_edit"

/**
 * A result intent carries the alias under the same key as the incoming extra.
 */
const val RESULT_FRAME_ALIAS = EXTRA_ALIAS

/** 结果：主题配置 */
const val RESULT_THEME_CONFIG = "result_theme_config"
/** 结果：主题 JSON 字符串 */
const val RESULT_THEME_JSON = "result_theme_json"

/** 匹配 {占位符} 格式的 token */
val PLACEHOLDER_REGEX = Regex("""\{[^{}]+\}""")

fun openDealPage(context: Context, ratioText: String, alias: String, tempLateId: String, imageList: ArrayList<PhotoInfo>? = null) {
    val intent = Intent(context, FrameDealActivity::class.java)
    intent.putExtra(EXTRA_IMAGE_PATHS, imageList)
    intent.putExtra(EXTRA_RATIO_TEXT, ratioText)
    intent.putExtra(EXTRA_ALIAS, alias)
    intent.putExtra(TEMPLATE_ID, tempLateId)
    context.startActivity(intent)
}

/**
 * 以模板默认图作为占位图片，创建进入 [FrameDealActivity] 的拍摄端编辑 Intent。
 * 模板默认图不可用时返回 null。
 */
fun createCameraTemplateEditIntent(
    context: Context,
    alias: String,
    templateId: String,
    ratioText: String,
    themeJson: String? = null
): Intent? {
    // 优先使用已拷贝的模板默认图，不可用时同步拷贝
    var modelDemoPath = Preferences.getModelDemoPicPath(context)
    if (modelDemoPath.isBlank() || !File(modelDemoPath).exists()) {
        modelDemoPath = FileCommonUtil.ensureModelDemoPicCopiedSync(context)
    }
    // The file is checked again after the synchronous copy. Null tells the caller there is no
    // placeholder image.
    if (modelDemoPath.isBlank() || !File(modelDemoPath).exists()) return null

    // This reads only the image bounds, without allocating a bitmap. If decoding fails, outWidth
    // and outHeight stay non-positive, so the fallbacks below use 1080x1920.
    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(modelDemoPath, opts)

    // 按 ratioText 计算尺寸，比例无效时使用底图尺寸
    val ratioParts = ratioText.split(":").map { it.toIntOrNull() ?: 0 }
    val ratioFirst = ratioParts.firstOrNull() ?: 0
    val ratioSecond = ratioParts.getOrNull(1) ?: 0
    // The ratio is height over width. For example, "3:4" gives 4/3, so the size is 1080 wide by
    // 810 high. A part that is missing or not a number becomes 0, and the demo image's own size is
    // used instead.
    val ratio = if (ratioFirst > 0 && ratioSecond > 0) ratioSecond.toFloat() / ratioFirst else 0f
    val bmpW = if (ratio > 0f) 1080 else opts.outWidth.takeIf { it > 0 } ?: 1080
    // The height is kept at least 1, even for extreme ratios.
    val bmpH = if (ratio > 0f) maxOf(1, (bmpW / ratio).toInt()) else opts.outHeight.takeIf { it > 0 } ?: 1920

    val placeholder = PhotoInfo(
        path = modelDemoPath,
        thumbPath = modelDemoPath,
        sourcePath = modelDemoPath,
        width = bmpW,
        height = bmpH,
        dateTaken = System.currentTimeMillis(),
        model = android.os.Build.MODEL,
        make = android.os.Build.BRAND
    )
    return Intent(context, FrameDealActivity::class.java).apply {
        putExtra(EXTRA_IMAGE_PATHS, arrayListOf(placeholder))
        putExtra(EXTRA_RATIO_TEXT, ratioText)
        putExtra(EXTRA_ALIAS, alias)
        putExtra(TEMPLATE_ID, templateId)
        putExtra(EXTRA_ENTRY_MODE, ENTRY_MODE_CAMERA_EDIT)
        // A missing theme is passed as an empty string, never null.
        putExtra(EXTRA_THEME_JSON, themeJson ?: "")
    }
}
