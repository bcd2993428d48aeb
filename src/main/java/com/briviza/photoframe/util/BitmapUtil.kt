/*
 * Builds blurred, tinted background bitmaps from photos and attaches them to views, backed by an
 * access-ordered cache and a per-view token map. applyBlurBackground records a token for the view,
 * then either posts a cached bitmap or runs the loader and the blur on one background thread. It
 * posts to the main thread only while that view's token is unchanged. The preload and sync
 * variants fill the same cache on the caller's thread. Blurring shrinks the photo, box-averages
 * it, then adds a black or white translucent layer chosen by the shell color's luminance, and
 * CenterCropBackground fits the result to the view.
 */
package com.briviza.photoframe.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import com.orhanobut.logger.Logger
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.Executors

/**
 *  模糊背景生成工具类。
 */
object BitmapUtil {

    private const val TAG = "BitmapUtil"

    /** 后台任务线程池 */
    private val executor = Executors.newSingleThreadExecutor()

    /** 主线程回调 Handler */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 取消单个目标控件上的后台任务。
     */
    fun cancelPendingBackground(targetView: View) {
        // Once the view's entry is gone, every later token check for it fails, so queued work
        // stops at its next check and never sets the background.
        synchronized(taskTokens) {
            taskTokens.remove(targetView)
        }
    }

    /**
     * Invalidates pending work for every view at once, because all token checks fail afterwards.
     */
    fun cancelPendingBackground() {
        synchronized(taskTokens) {
            taskTokens.clear()
        }
    }

    /** 清空所有缓存的模糊背景位图。 */
    fun clearCache() {
        // Only drops the references and recycles nothing, so drawables already set on views keep
        // drawing.
        synchronized(cache) {
            cache.clear()
        }
    }

    /** 预热时的采样宽度。 */
    private const val PRELOAD_SAMPLE_WIDTH = 1080

    // ========================================================================
    // 异步方式 附到 View背景
    // ========================================================================

    /**
     * 异步生成并绑定模糊背景到目标视图。
     *
     * @param photoPath 当前需要生成的目标图片
     * @param backgroundColor 外壳色；用于模糊后的亮度补偿
     * @param loader 异步加载原图，完成后回调 (是否成功, 位图)
     * @param targetView 最终写入 background 的控件
     * @param blurRadius 模糊半径
     * @param forceRefresh true 表示跳过缓存，直接重算并覆盖缓存
     */
    fun applyBlurBackground(
        photoPath: String,
        backgroundColor: Int,
        loader: (String, (Boolean, Bitmap?) -> Unit) -> Unit,
        targetView: View?,
        blurRadius: Int = 12,
        forceRefresh: Boolean = false,
    ) {
        // A blank path leaves the view's previous token in place, so an earlier task for that view
        // can still finish and apply.
        if (photoPath.isBlank() || targetView == null) return

        val key = buildCacheKey(photoPath, backgroundColor, blurRadius)
        // Two calls with the same key on the same view produce equal tokens, so the earlier task
        // stays valid and the background may be set twice.
        val token = "$key|${targetView.hashCode()}"
        // The token is stored before the cache lookup, so even a cache hit invalidates older tasks
        // for this view.
        synchronized(taskTokens) {
            taskTokens[targetView] = token
        }

        // forceRefresh only skips the read; putCache below still overwrites the entry.
        val cached = if (forceRefresh) null else getCache(key)
        if (cached != null) {
            postIfValid(targetView, token, cached) {
                targetView.background = blurBackgroundDrawable(cached)
            }
            return
        }

        // The loader may call back on any thread, so the blur is queued again on the single-thread
        // executor. This keeps every blur serialized off the main thread.
        executor.execute {
            if (!isTokenValid(targetView, token)) return@execute
            loader(photoPath) { success, srcBitmap ->
                if (!success || srcBitmap == null || srcBitmap.isRecycled) return@loader
                if (!isTokenValid(targetView, token)) return@loader
                executor.execute {
                    if (!isTokenValid(targetView, token)) return@execute
                    try {
                        val blurred = buildBlurBitmap(srcBitmap, backgroundColor, blurRadius)
                        // The result is cached before the final token check, so a superseded task
                        // still leaves a reusable bitmap.
                        putCache(key, blurred)
                        mainHandler.post {
                            // The token is checked again on the main thread, because a newer call
                            // may have replaced it while the blur ran.
                            if (isTokenValid(targetView, token) && !blurred.isRecycled) {
                                targetView.background = blurBackgroundDrawable(blurred)
                            }
                        }
                    } catch (e: Exception) {
                        // Errors are only logged, and the view keeps its old background.
                        Logger.t(TAG).i("applyBlurBackground error: ${e.message}")
                    }
                }
            }
        }
    }

    /**
     * 后台预热。只写缓存，不生成 Drawable。
     *
     * 已有缓存时直接返回 true；图片加载失败时返回 false。
     */
    fun preloadBlurBackground(
        photoPath: String,
        backgroundColor: Int,
        blurRadius: Int = 12,
    ): Boolean {
        if (photoPath.isBlank()) return false
        val key = buildCacheKey(photoPath, backgroundColor, blurRadius)
        // A hit returns at once and never touches the loader. A miss blocks the caller while it
        // decodes and blurs.
        getCache(key)?.let { return true }

        return try {
            // The cache key leaves out sample width, so applyBlurBackground may later reuse this
            // 1080-wide result for any view.
            val source = ImageLoader.getOriginBitmapSampled(photoPath, PRELOAD_SAMPLE_WIDTH)
                ?: return false
            val blurred = buildBlurBitmap(source, backgroundColor, blurRadius)
            putCache(key, blurred)
            true
        } catch (e: Exception) {
            Logger.t(TAG).i("preloadBlurBackground error: ${e.message}")
            false
        }
    }

    /**
     * 同步生成：复用同一套 fastBlur + overlay 逻辑，并写入缓存。
     */
    fun createBlurBackgroundSync(
        photoPath: String,
        backgroundColor: Int,
        targetWidth: Int,
        blurRadius: Int = 12,
    ): Bitmap? {
        // Never reads the cache; it always rebuilds and overwrites the entry.
        if (photoPath.isBlank()) return null
        return try {
            val source = ImageLoader.getOriginBitmapSampled(
                photoPath,
                targetWidth.coerceAtLeast(1)
            ) ?: return null
            val blurred = buildBlurBitmap(source, backgroundColor, blurRadius)
            putCache(buildCacheKey(photoPath, backgroundColor, blurRadius), blurred)
            blurred
        } catch (e: Exception) {
            Logger.t(TAG).i("createBlurBackgroundSync error: ${e.message}")
            null
        }
    }

    /**
     * 创建会按控件尺寸 centerCrop 的模糊背景 Drawable。
     */
    internal fun blurBackgroundDrawable(bitmap: Bitmap): Drawable =
        CenterCropBackground(bitmap)

    // ========================================================================
    // 核心模糊 + 外壳色融合
    // ========================================================================

    private fun buildBlurBitmap(src: Bitmap, backgroundColor: Int, radius: Int): Bitmap {
        val darkTheme = isDarkColor(backgroundColor)
        // The shell color decides only the dark or light overlay; its hue does not reach the
        // pixels.
        return addOverlay(fastBlur(src, radius), darkTheme)
    }

    /**
     * 缩小后做均值模糊，边缘像素按最近边界取值。
     *
     * @param src 原始照片
     * @param radius 均值模糊的半径
     * @return 缩小尺寸的模糊结果
     */
    private fun fastBlur(src: Bitmap, radius: Int): Bitmap {
        // A zero-sized source is returned as is, and addOverlay still copies it.
        if (src.width <= 0 || src.height <= 0) return src

        // Clamped to 1..25; the default 12 averages a 25x25 window, which is 625 samples per
        // pixel.
        val safeRadius = radius.coerceIn(1, 25)

        // For example, 4000x3000 uses divisor 20 and gives 200x150, while 1080x720 uses 12 and
        // gives 90x60.
        val div = when {
            src.width > 2500 || src.height > 2500 -> 20
            src.width > 1500 || src.height > 1500 -> 16
            else -> 12
        }
        val smallW = maxOf(1, src.width / div)
        val smallH = maxOf(1, src.height / div)
        val small = Bitmap.createScaledBitmap(src, smallW, smallH, true)

        val result = Bitmap.createBitmap(small.width, small.height, Bitmap.Config.ARGB_8888)

        val pixels = IntArray(small.width * small.height)
        small.getPixels(pixels, 0, small.width, 0, 0, small.width, small.height)
        // Reads come from the untouched copy, so pixels already averaged in this pass do not feed
        // their neighbours.
        val pixelsCopy = pixels.copyOf()

        val w = small.width
        val h = small.height

        for (y in 0 until h) {
            for (x in 0 until w) {
                var avgR = 0
                var avgG = 0
                var avgB = 0
                var avgA = 0
                var count = 0

                for (ky in -safeRadius..safeRadius) {
                    // Coordinates past the edge clamp to the border, so count is always (2r+1)^2.
                    // At x=0 with r=12, column 0 is counted 13 times per row.
                    val py = (y + ky).coerceIn(0, h - 1)
                    for (kx in -safeRadius..safeRadius) {
                        val px = (x + kx).coerceIn(0, w - 1)
                        val pixel = pixelsCopy[pixelIndex(w, px, py)]
                        avgA += Color.alpha(pixel)
                        avgR += Color.red(pixel)
                        avgG += Color.green(pixel)
                        avgB += Color.blue(pixel)
                        // The largest channel sum is 625*255 = 159375, well inside Int.
                        count++
                    }
                }

                // Integer division truncates each channel average toward zero.
                pixels[pixelIndex(w, x, y)] = Color.argb(
                    avgA / count,
                    avgR / count,
                    avgG / count,
                    avgB / count
                )
            }
        }

        result.setPixels(pixels, 0, w, 0, 0, w, h)
        small.recycle()
        return result
    }

    /**
     * 叠加一层半透明色，补偿模糊后图像整体偏亮/偏暗的问题。
     *
     * @param src 模糊完成的位图
     * @param darkTheme 主色是否为暗色：暗色叠加半透明黑，亮色叠加半透明白。
     */
    private fun addOverlay(src: Bitmap, darkTheme: Boolean): Bitmap {
        // A mutable ARGB_8888 copy is needed for Canvas. drawColor blends over the pixels, about
        // 27% black for dark themes and 22% white for light ones.
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        val overlayColor = if (darkTheme)
            Color.argb(70, 0, 0, 0)
        else
            Color.argb(55, 255, 255, 255)
        canvas.drawColor(overlayColor)
        return result
    }

    // ========================================================================
    // 工具
    // ========================================================================

    private fun isDarkColor(color: Int): Boolean {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // Luma weights summing to 1, with alpha ignored. Gray 128 gives 0.502, which counts as
        // light; 127 gives 0.498, which counts as dark.
        val luminance = (0.299f * r + 0.587f * g + 0.114f * b) / 255f
        return luminance < 0.5f
    }

    // ========================================================================
    // LRU 缓存（键含 blurRadius）
    // ========================================================================

    private const val CACHE_MAX_SIZE = 64

    /**
     * Access order true means each get moves its entry to the tail, so the head is always the
     * least recently used.
     */
    private val cache = LinkedHashMap<String, Bitmap>(CACHE_MAX_SIZE, 0.75f, true)

    private fun buildCacheKey(photoPath: String, backgroundColor: Int, blurRadius: Int): String =
        "$photoPath|${if (isDarkColor(backgroundColor)) "d" else "l"}|$blurRadius"

    private fun getCache(key: String): Bitmap? = synchronized(cache) {
        // Recycled entries count as misses but stay in the map until overwritten or evicted.
        cache[key]?.takeIf { !it.isRecycled }
    }

    private fun putCache(key: String, bitmap: Bitmap) {
        synchronized(cache) {
            cache[key] = bitmap
            // Evicts from the head, the least recently used, until at most 64 remain. Evicted
            // bitmaps are not recycled.
            while (cache.size > CACHE_MAX_SIZE) {
                val iter = cache.entries.iterator()
                if (!iter.hasNext()) break
                iter.next()
                iter.remove()
            }
        }
    }

    /** 任务令牌校验：只有最新任务 token 才允许提交主线程 UI。*/
    private val taskTokens = LinkedHashMap<View, String>()

    private fun isTokenValid(view: View, token: String): Boolean =
        synchronized(taskTokens) { taskTokens[view] == token }

    /** 提交到主线程前后各确认一次控件任务仍有效，防止复用后换图。 */
    private fun postIfValid(view: View, token: String, bitmap: Bitmap, block: (Bitmap) -> Unit) {
        // Checking before posting skips the main-thread hop for work that is already stale.
        if (!isTokenValid(view, token)) return
        mainHandler.post {
            // post 到主线程时任务可能已失效（被同一控件的新任务覆盖），再校验一次
            if (isTokenValid(view, token) && !bitmap.isRecycled) block(bitmap)
        }
    }

    /** 仅读取图片尺寸，不完整加载 Bitmap。 */
    fun getImageSize(file: File): Pair<Int, Int> {
        // Decodes only the header. If decoding fails, Android leaves both dimensions at -1.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth to options.outHeight
    }

    /**
     * Row-major index into the flat pixel array, used by getPixels and setPixels with stride
     * width.
     */
    private fun pixelIndex(width: Int, x: Int, y: Int): Int = y * width + x

    /** 保持中心占满并裁剪溢出部分，避免模糊背景拉伸变形。 */
    private class CenterCropBackground(private val bitmap: Bitmap) : Drawable() {
        /**
         * Bitmap filtering smooths the heavy upscaling of the small blurred bitmap.
         */
        private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        private val destination = RectF()

        override fun onBoundsChange(bounds: android.graphics.Rect) {
            // The larger ratio makes the bitmap cover both axes. Bounds 1080x1920 and a 90x60
            // bitmap give max(12, 32) = 32, so it is drawn 2880x1920 from x=-900 to 1980.
            val scale = maxOf(
                bounds.width().toFloat() / bitmap.width,
                bounds.height().toFloat() / bitmap.height
            )
            val halfWidth = bitmap.width * scale / 2f
            val halfHeight = bitmap.height * scale / 2f
            val centerX = bounds.exactCenterX()
            val centerY = bounds.exactCenterY()
            destination.set(
                centerX - halfWidth,
                centerY - halfHeight,
                centerX + halfWidth,
                centerY + halfHeight
            )
        }

        override fun draw(canvas: android.graphics.Canvas) {
            // Skips drawing for empty bounds or a recycled bitmap, such as one recycled elsewhere
            // after eviction.
            if (bounds.isEmpty || bitmap.isRecycled) return
            val save = canvas.save()
            // The destination overflows the bounds, so the clip crops the excess and the
            // save/restore pair undoes it.
            canvas.clipRect(bounds)
            canvas.drawBitmap(bitmap, null, destination, paint)
            canvas.restoreToCount(save)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {
            paint.colorFilter = colorFilter
            invalidateSelf()
        }

        /**
         * Always reports translucent, whatever the bitmap's alpha.
         */
        @Suppress("DEPRECATION")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

}
