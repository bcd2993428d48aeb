/*
 * Glide transformation that rounds the corners of the bitmap at its own size, ignoring the target
 * size, with the radius in px.
 */
package com.briviza.photoframe.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide圆角：不裁切，按像素圆角
 */
class GlideRoundedCornersTransform(private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are unused, and a radius under 1, such as 0, is raised to 1 px.
        return TransformationUtils.roundedCorners(pool, toTransform, radius.coerceAtLeast(1))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The class name plus radius keys the disk cache, matching equals and hashCode.
        messageDigest.update("GlideRoundedCornersTransform$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundedCornersTransform && other.radius == radius

    override fun hashCode() = "GlideRoundedCornersTransform$radius".hashCode()
}
