/*
 * Glide transformation that centre-crops the bitmap to the target size and then rounds its
 * corners, with the radius given in dp and converted to px.
 */
package com.briviza.photoframe.util

import android.graphics.Bitmap
import com.briviza.photoframe.dp
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide圆角：先居中裁切再按dp圆角
 */
class GlideRoundTransform(private val radiusDp: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        // The px radius is at least 1, so a radius of 0 dp still gives 1 px corners.
        return TransformationUtils.roundedCorners(pool, cropped, radiusDp.dp.coerceAtLeast(1))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key, equals and hashCode all depend on radiusDp, so each radius is cached
        // separately.
        messageDigest.update("GlideRoundTransform$radiusDp".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideRoundTransform && other.radiusDp == radiusDp

    override fun hashCode() = "GlideRoundTransform$radiusDp".hashCode()
}
