/*
 * Blurs a bitmap for Glide: transform shrinks it to an eighth per side, then blur runs over one
 * shared pixel array, first along rows and then along columns, which together approximate a square
 * box blur. The result is a small mutable ARGB_8888 copy that Glide then scales to the target. The
 * cache key, equals and hashCode all depend on radius, so each radius is cached apart.
 */
package com.briviza.photoframe.util

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide模糊：缩小8倍后做盒式模糊（radius按缩小后的像素计，最大25）
 */
class GlideBlurTransformation(private val radius: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division with a floor of 1 keeps thin images valid, e.g. 1000x6 becomes 125x1.
        val w = (toTransform.width / 8).coerceAtLeast(1)
        val h = (toTransform.height / 8).coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(toTransform, w, h, true)
        // The radius counts pixels of the small bitmap, so 25 spans about 200 source pixels.
        val r = radius.coerceIn(1, 25)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        // 横向再纵向各做一遍盒式平均
        blur(pixels, w, h, r, true)
        blur(pixels, w, h, r, false)
        val out = small.copy(Bitmap.Config.ARGB_8888, true)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    private fun blur(pixels: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val len = if (horizontal) w else h
        val line = IntArray(len)
        for (l in 0 until lines) {
            // The line is copied first so that the averages read unblurred values while pixels is
            // overwritten in place.
            for (i in 0 until len) line[i] = pixels[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until len) {
                var a = 0; var red = 0; var g = 0; var b = 0
                val from = (i - r).coerceAtLeast(0)
                val to = (i + r).coerceAtMost(len - 1)
                // Near the edges the window is cut off rather than padded: with r 2 at i 0 it
                // covers 0..2, so n below is 3.
                for (k in from..to) {
                    val c = line[k]
                    // ushr keeps alpha non-negative even when the sign bit is set.
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                pixels[if (horizontal) l * w + i else i * w + l] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("GlideBlurTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is GlideBlurTransformation && other.radius == radius

    override fun hashCode() = "GlideBlurTransformation$radius".hashCode()
}
