/*
 * Wraps Glide so callers can load an image into a view with one call. Each view method builds
 * RequestOptions (placeholder and error drawable, scale mode, corner, circle or blur transforms,
 * size overrides) and hands them to Glide.with(...).load(path).into(view). Most of these methods
 * first pass their context through isDestroyed, so no request starts for a null context or a
 * finishing or destroyed Activity. Another group blocks on Glide's submit().get() to return a
 * Bitmap or File directly, turning any failure into null. extractPhotoColors and
 * getOriginBitmapSampled skip Glide and decode a file with BitmapFactory to rank the quantized
 * colours of a small, rotation-corrected copy.
 */
package com.briviza.photoframe.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.orhanobut.logger.Logger
import com.briviza.photoframe.R
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 加载图片
 */
object ImageLoader {

    /**
     *     使用回调
     */
    private fun applyToImageView(imageView: View, path: Any?, options: RequestOptions) {
        // Despite its name, this is the view's own context, so the request is tied to the view's
        // host rather than to the application.
        val applicationContext = imageView.context ?: return
        val builder = Glide.with(applicationContext)
            .asDrawable()
            .load(path)
            .apply(options)
            .listener(ApplyToImageViewListener(imageView , applicationContext))
        // The caller must pass an ImageView; any other View fails this cast.
        builder.into(imageView as ImageView)
    }
    /**
     * CENTER INSIDE 加载圆角图片
     */
    fun showImageCenterInside(ctx: Context?, imageView: View, path: Any) {
        // This shared path checks the caller's context, while the request itself uses the view's
        // context inside applyToImageView.
        if (isDestroyed(ctx)) return
        var options =
            RequestOptions().centerInside().placeholder(R.drawable.image_selector_placeholder)
                .error(R.drawable.image_selector_placeholder)
                .transform(GlideRoundTransform(8))
        applyToImageView(imageView, path, options)
    }

    /**
     * This works like showImageCenterInside but uses centerCrop and passes 2 instead of 8 to
     * GlideRoundTransform.
     */
    fun showImageCenterCrop(ctx: Context?, imageView: View, path: Any) {
        if (isDestroyed(ctx)) return
        var options =
            RequestOptions().centerCrop().placeholder(R.drawable.image_selector_placeholder)
                .error(R.drawable.image_selector_placeholder)
                .transform(GlideRoundTransform(2))
        applyToImageView(imageView, path, options)
    }

    /**
     * 加载原图
     */
    fun showOriginImage(
        ctx: Context?,
        imageView: View?,
        path: String?,
        placeholder: Int
    ) {
        // isDestroyed returns true for a null context, so the ctx!! below never sees null.
        if (isDestroyed(ctx)) return
        if (imageView == null) return
        val options =
            RequestOptions().placeholder(placeholder).error(placeholder)
        Glide.with(ctx!!).load(path)
            .apply(options)
            .into(imageView as ImageView)
    }


    fun showOriginImage(
        imageView: ImageView?,
        path: String?
    ) {
        // Fills in the shared selector placeholder for both the loading and the error state.
        showOriginImage(imageView, path, R.drawable.image_selector_placeholder)
    }

    fun showOriginImage(imageView: ImageView?, path: String?, placeholder: Int) {
        // A null view or a view without a context ends the call silently, with no placeholder
        // shown.
        if (imageView?.context == null) return
        // Skipping a finishing or destroyed Activity matters because Glide.with rejects a
        // destroyed Activity.
        if (isDestroyed(imageView.context)) return
        val options = RequestOptions().placeholder(placeholder).error(placeholder)
        Glide.with(imageView.context).load(path).apply(options).into(imageView)
    }

    /**
     * CENTER CROP 加载图片(居中 充满screen)
     */

    fun showCenterCropImage(imageView: ImageView?, path: String? , placeholder: Int = R.drawable.image_selector_placeholder) {
        if (imageView?.context == null) return
        if(isDestroyed(imageView.context)) return
        val options =
            RequestOptions()
                .centerCrop()
                .placeholder(placeholder)
                .error(placeholder)
        Glide.with(imageView.context)
            .load(path)
            .apply(options)
            .centerCrop()
            .into(imageView)
    }

    /**
     * CENTER CROP 加载模糊图片
     */

    fun showBlurImage(imageView: ImageView?, path: String?) {
        // A null view or blank path returns before any request, so the view keeps whatever it
        // showed before.
        if (imageView == null || path.isNullOrBlank()) return
        // override(1080) bounds the decode to 1080 by 1080, which keeps the blur input small;
        // encodeQuality(80) applies when Glide encodes the transformed bitmap for its cache.
        val options =
            RequestOptions()
                .encodeQuality(80)
                .override(1080)
        Glide.with(imageView.context)
            .load(path)
            .centerCrop()
            .apply(options)
            .transform(GlideBlurTransformation(90))
            .into(imageView)
    }


    /**
     * FIT CENTER 加载图片(居中 不能大居中)
     */
    fun showFitCenterImage(ctx: Context?, imageView: View?, path: String?) {
        if (isDestroyed(ctx)) return
        val options =
            RequestOptions().placeholder(R.drawable.image_selector_placeholder)
                .error(R.drawable.image_selector_placeholder)

        Glide.with(ctx!!).load(path)
            .fitCenter()
            .apply(options)
            .let { builder ->
                builder.into(imageView as ImageView)
            }
    }


    /**
     * Returns true for null, and for an Activity only when it is finishing or destroyed; any other
     * Context, such as the application or a service, counts as alive.
     */
    fun isDestroyed(ctx: Context?): Boolean {
        if (ctx == null) return true
        return when (ctx) {
            is Activity -> ctx.isFinishing || ctx.isDestroyed
            else -> false
        }
    }


    /**
     * 加载图片
     */
    fun showLocalImage(ctx: Context?, imageView: View?, path: Any?) {
        // ctx is non-null past this check because a null context reports as destroyed.
        if (isDestroyed(ctx)) return
        val options =
            RequestOptions().placeholder(R.drawable.image_selector_placeholder)
                .error(R.drawable.image_selector_placeholder)

        Glide.with(ctx!!).load(path)
            .apply(options)
            .let { builder ->
                builder.into(imageView as ImageView)
            }
    }

    fun showRoundCornerImage(imageView: ImageView?, path: String?) {
        if (imageView == null) return
        if (imageView.context == null) return
        // The view's own context is checked here, so a view whose Activity is finishing loads
        // nothing.
        if (isDestroyed(imageView.context)) return
        val options =
            RequestOptions().placeholder(R.drawable.image_selector_placeholder)
                .error(R.drawable.image_selector_placeholder)
        // CenterCrop runs first and GlideRoundTransform(8) then works on the cropped bitmap.
        Glide.with(imageView.context).load(path)
            .transform(CenterCrop(), GlideRoundTransform(8))
            .apply(options)
            .into(imageView)
    }

    fun showOriginImage(imageView: ImageView, path: String?, callback: ((Boolean, Bitmap?) -> Unit)?) {
        // Loads as a Bitmap so the callback can get the decoded pixels as well as the view showing
        // them.
        if (isDestroyed(imageView.context)) return
        Glide.with(imageView.context)
            .asBitmap()
            .load(path)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        // Exceptions from the callback are swallowed so they cannot escape into
                        // Glide's request handling.
                        callback?.invoke(false, null)
                    } catch (_: Exception) {
                    }
                    // Returning false lets Glide go on to show the error drawable in the target as
                    // usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        callback?.invoke(true, resource)
                    } catch (_: Exception) {
                    }
                    // Returning false keeps Glide's normal step of setting the bitmap into the
                    // view after the callback.
                    return false
                }
            })
            .into(imageView)
    }

    fun loadImage(imageView: ImageView, path: String?) {
        // A blank path returns before any request, so the placeholder is not shown either.
        if (path.isNullOrBlank()) return
        if (isDestroyed(imageView.context)) return
        val options =
            RequestOptions().placeholder(R.drawable.image_selector_placeholder)
                .error(R.drawable.image_selector_placeholder)
        Glide.with(imageView.context).load(path).apply(options).into(imageView)
    }

    /**
     * 从文件路径抽取主色调，按出现次数从多到少排序
     */
    fun extractPhotoColors(imagePath: String, minimumCoverageOfDominant: Float = 0f): List<Int> {
        // Decodes a copy about 50 to 100 pixels wide, so the counting loop stays cheap; an
        // unreadable file yields an empty list.
        val bitmap = getOriginBitmapSampled(imagePath, 50) ?: return emptyList()
        return try {
            val w = bitmap.width
            val h = bitmap.height
            val pixels = IntArray(w * h)
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
            val colorCount = HashMap<Int, Int>()
            for (i in pixels.indices) {
                val pixel = pixels[i]
                val alpha = Color.alpha(pixel)
                // Pixels with alpha below 128 are mostly transparent and are left out of the
                // count.
                if (alpha < 128) continue
                // 量化减少颜色数量（每通道降低精度）
                val r = (Color.red(pixel) / 24) * 24
                val g = (Color.green(pixel) / 24) * 24
                val b = (Color.blue(pixel) / 24) * 24
                val qColor = Color.rgb(r, g, b)
                colorCount[qColor] = (colorCount[qColor] ?: 0) + 1
            }
            // If every pixel was skipped, the map is empty and the method returns an empty list,
            // still reaching the finally block that recycles the bitmap.
            val maxCount = colorCount.values.maxOrNull() ?: return emptyList()
            // The default of 0 keeps every colour; with 0.1 and a top count of 1000, only colours
            // seen at least 100 times are kept.
            val threshold = (maxCount * minimumCoverageOfDominant)
            colorCount.filterValues { it >= threshold }
                .toList()
                .sortedByDescending { (_, v) -> v }
                .map { it.first }
        } finally {
            // The sampled bitmap is used only inside this method, so it is recycled on every path,
            // including early returns.
            bitmap.recycle()
        }
    }
    /**
     * 按目标宽度采样加载原始图片，并按照片角度旋转
     */
    fun getOriginBitmapSampled(path: String, targetWidth: Int): Bitmap? {
        // A blank path returns null before any decoding; every other failure, including
        // OutOfMemoryError, is caught as a Throwable below and also yields null.
        if(path.isBlank()) return null
            try {
                val degree = Tools.readPictureDegree(path)
                // The first decode reads only the dimensions, without allocating pixels, so the
                // sample size can be chosen before the real decode.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(path, opts)
                if (opts.outWidth <= 0 || opts.outHeight <= 0) return null

                // For a 90 or 270 degree photo the stored height becomes the displayed width, so
                // the sample size is based on it.
                val photoWidth = if (degree == 90 || degree == 270) opts.outHeight else opts.outWidth
                val targetW = targetWidth.coerceAtLeast(1)
                var sample = 1
                // The comparison is against twice the target, since shl binds tighter than >; for
                // a 4000-wide photo and target 50 the sample doubles up to 64, giving a width of
                // about 62, so the result lands between the target and double it.
                while (photoWidth / sample > targetW shl 1 ) sample = sample shl 1

                val decodeOpts = BitmapFactory.Options().apply {
                    inSampleSize = sample
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }
                // ARGB_8888 keeps full alpha and 8 bits per channel, which extractPhotoColors
                // reads through getPixels.
                val sampled = BitmapFactory.decodeFile(path, decodeOpts) ?: return null
                val rotated = if (degree != 0) {
                    val r = Tools.rotateBitmap(degree, sampled)
                    // If rotation fails or returns the same object, the unrotated bitmap is
                    // returned instead.
                    if (r != sampled && r != null) r else sampled
                } else {
                    sampled
                }
                // 回收原始解码图（旋转产生新图时），避免每次调用泄漏；调用方只负责回收最终返回的 bitmap
                if (rotated != sampled && !sampled.isRecycled) sampled.recycle()
                return rotated
            } catch (_: Throwable) {
                return null
            }
    }

    /**
     * 加载图片
     */
    fun getOriginImage(
        context: Context,
        path: String?,
        callback: ((Boolean, Bitmap?) -> Unit)? = null
    ) {
        // With no view target, submit() loads at the original size, and the result reaches the
        // caller only through the callback; the returned future is discarded.
        Glide.with(context)
            .asBitmap()
            .load(path)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        callback?.invoke(false, null)
                    } catch (e: Exception) {
                    }
                    // Returning false in both listener methods leaves Glide's own delivery to the
                    // submitted target unchanged.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: com.bumptech.glide.request.target.Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    try {
                        callback?.invoke(true, resource)
                    } catch (_: Exception) {
                    }
                    return false
                }
            })
            .submit()

    }

    /**
     * 展示 gif 动画
     */
    fun showGifImage(ctx: Context?, imageView: View?, path: Any?) {
        // Unlike the other view methods, this one makes no isDestroyed check before calling Glide.
        Glide.with(ctx!!)
            .asGif()
            .load(path)
            .let { builder ->
                builder.into(imageView as ImageView)
            }
    }


    fun showRoundCornerImg(
        imageView: ImageView?,
        path: Any?,
        radius: Int,
        placeholder: Int = R.drawable.image_selector_placeholder
    ) {
        // A null view gives a null context here, and the overload below returns on either.
        showRoundCornerImg(imageView?.context, imageView, path, radius, placeholder)
    }

    fun showRoundCornerImg(
        ctx: Context?,
        imageView: ImageView?,
        path: Any?,
        radius: Int,
        placeholder: Int
    ) {
        if(imageView == null) return
        if(ctx == null) return
        if (isDestroyed(ctx)) return
        // The corners are set by GlideRoundedCornersTransform, a different class from the
        // GlideRoundTransform used by the other round-corner methods.
        val options = RequestOptions()
            .placeholder(placeholder)
            .error(placeholder)
            .centerCrop()
            .transform(GlideRoundedCornersTransform(radius))
        Glide.with(ctx).load(path).apply(options).into(imageView)
    }

    /**
     * 展示圆角图片
     */
    fun showRoundCornerImg(ctx: Context?, imageView: ImageView?, path: Any?, radius: Int) {
        if (imageView == null) return
        // ctx is non-null past this check, which the ctx!! below relies on.
        if (isDestroyed(ctx)) return
        val options = RequestOptions()
            .placeholder(R.drawable.image_selector_placeholder)
            .error(R.drawable.image_selector_placeholder)
            .transform(GlideRoundTransform(radius))
        Glide.with(ctx!!).load(path).apply(options).into(imageView)
    }

    fun showFitSizeHeaderImg(
        imageView: ImageView?, path: String?,
        width: Int = 500,
        height: Int = 500) {
        // Uses the header icon as placeholder and error image, with a default 500 by 500 size.
        showFitSizeImg(imageView, path, width, height, R.mipmap.default_header_icon)
    }

    fun showFitSizeImg(
        imageView: ImageView?, path: String?,
        width: Int = 500,
        height: Int = 500,
        placeholder: Int = R.drawable.image_selector_placeholder
    ) {
        if(imageView == null) return
        if(imageView.context == null) return
        if(isDestroyed(imageView.context))return
        val options =
            RequestOptions().placeholder(placeholder)
                .error(placeholder)
                .override(width, height)
        Glide.with(imageView.context).load(path).apply(options).into(imageView)
    }


    /**
     * 按原始尺寸加载图片
     */
    fun showFitSizeOriginImg(
        imageView: ImageView?,
        path: String?,
        placeholder: Int = R.drawable.image_trans_place_holder,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if(imageView == null) return
        if(imageView.context == null) return
        if(isDestroyed(imageView.context)) return
        val options =
            RequestOptions().placeholder(placeholder)
                .error(placeholder)
                .override(Target.SIZE_ORIGINAL)
        // Without a callback no listener is attached, and the load is the same as the listener
        // branch.
        if (callback == null) Glide.with(imageView.context).load(path).apply(options).into(imageView)
        else        Glide.with(imageView.context)
            .load(path)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ):Boolean {
                    // Failure also reports true, so the callback tells only that the request has
                    // finished, not whether it succeeded.
                    callback.invoke(true)
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ):Boolean {
                    // The callback answers on success too, so callers waiting for the image (the
                    // video models refresh their sticker) go on. Returning false keeps Glide's
                    // normal delivery of the drawable into the view, before any posted work runs.
                    callback.invoke(true)
                    return false
                }

            }).into(imageView)
    }

    fun showRoundCornerSizeImg(
        imageView: ImageView?,
        path: Any?,
        radius: Int,
        width: Int,
        height: Int
    ) {
        if(imageView == null) return
        if(imageView.context == null) return
        if(isDestroyed(imageView.context)) return
        // fitCenter scales within the width by height override before the corner transform is
        // applied.
        Glide.with(imageView.context)
            .load(path)
            .override(width, height)
            .fitCenter()
            .transform(GlideRoundedCornersTransform(radius))
            .into(imageView)
    }

    fun showCircleImage(
        ctx: Context?,
        imageView: View?,
        path: Any?,
        placeholder: Int = R.drawable.image_selector_placeholder
    ) {

        if (isDestroyed(ctx)) return
        if (imageView == null) return
        val options = RequestOptions().placeholder(placeholder)
            .error(placeholder)
            .centerCrop()
            .circleCrop()
        // isDestroyed has already ruled out a null context, so ctx!! holds here.
        Glide.with(ctx!!).load(path).apply(options).let { builder ->
            builder.into(imageView as ImageView)
        }
    }

    fun getCircleBitmap(
        context: Context,
        path: String?,
        size: Int,
        placeHolder: Int? = null
    ): Bitmap? {
        try {
            // get() blocks the calling thread and Glide rejects it on the main thread, so this
            // must run in the background; any exception becomes null.
            return Glide.with(context)
                .asBitmap()
                .load(path)
                .run {
                    // The placeholder is added only when one is given; for a blocking submit it
                    // has no view to appear in.
                    if (placeHolder != null) placeholder(placeHolder) else this
                }.override(size, size)
                .centerCrop()
                .circleCrop()
                .submit()
                .get()
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    fun getBlurBitmap(
        context: Context,
        path: String?,
    ): Bitmap? {
        val options =
            RequestOptions()
                .encodeQuality(80)
                .override(1080)
        try {
            // Blurs a copy bounded by 1080 by 1080 and waits at most 10 seconds; a timeout or
            // failure is logged with its message and returns null.
            return Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(options)
                .transform(GlideBlurTransformation(90))
                .submit()
                .get(10, TimeUnit.SECONDS)
        } catch (e: java.lang.Exception) {
            Logger.t("frag").i("getBlurBmp--------->"+e.message)
            return null
        }
    }

    fun getOriginBitmap(
        context: Context,
        path: String?,
        placeHolder: Int? = null
    ): Bitmap? {
        return try {
            // Loads at the original size, since submit() without arguments sets no override, and
            // blocks until the bitmap is ready.
            Glide.with(context)
                .asBitmap()
                .load(path)
                .run {
                    if (placeHolder != null) placeholder(placeHolder) else this
                }.submit()
                .get()
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun getPhotoFile(
        context: Context,
        path: String?
    ): File? {
        try {
            // asFile returns a File holding the loaded source data instead of a decoded image;
            // this call also blocks.
            return Glide.with(context)
                .asFile()
                .load(path)
                .submit()
                .get()
        } catch (e: java.lang.Exception) {
            return null
        }

    }

    fun getCircleBitmap(
        context: Context,
        path: String?,
        placeHolder: Int? = null
    ): Bitmap? {
        return try {
            // circleCrop is set before load, and the options carry over to the request at the
            // original size.
            Glide.with(context)
                .asBitmap()
                .circleCrop()
                .load(path)
                .run {
                    if (placeHolder != null) placeholder(placeHolder) else this
                }.submit()
                .get()
        } catch (e: java.lang.Exception) {
            null
        }
    }

    fun showCircleImage(context: Context?, view: View?, path: Any?) {
        // Same as the four-argument form with the shared selector placeholder, which resolves the
        // overload for Java-style callers passing no placeholder.
        showCircleImage(context, view, path, R.drawable.image_selector_placeholder)
    }

}
