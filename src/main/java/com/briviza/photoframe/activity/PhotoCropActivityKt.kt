/*
 * Holds the helpers behind the crop page: the intent keys and launcher, the page-origin values
 * sent back in MediaCropEvent, a bounds-only size reader, and the full-size crop.
 * PhotoCropActivity runs that crop on a background thread after uCrop has saved its own result.
 */
@file:JvmName("PhotoCropActivityKt")

package com.briviza.photoframe.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.briviza.photoframe.util.Tools
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

/**
 * These keys must equal the literal strings that PhotoCropActivity.onCreate reads back.
 */
private const val PHOTO_PATH = "path"
private const val PAGE_FROM = "from"
private const val PHOTO_WIDTH = "width"
private const val PHOTO_HEIGHT = "height"

/**
 * Decodes only the header, so no pixel memory is allocated; when the file cannot be decoded, the
 * sizes returned are not positive.
 */
internal fun readImageSize(path: String): Pair<Int, Int> {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(path, options)
    return options.outWidth to options.outHeight
}

/**
 * Maps the crop rect measured on the view onto the full-size original image and saves that region.
 */
internal fun cropOriginalByViewRect(
    originPath: String,
    viewWidth: Int,
    viewHeight: Int,
    offsetX: Int,
    offsetY: Int,
    cropWidth: Int,
    cropHeight: Int,
    outputPath: String,
    format: Bitmap.CompressFormat,
): Triple<String, Int, Int>? {
    // A null result tells the caller to keep uCrop's output instead.
    if (viewWidth <= 0 || viewHeight <= 0 || cropWidth <= 0 || cropHeight <= 0) {
        return null
    }
    var source: Bitmap? = null
    var cropped: Bitmap? = null
    try {
        val degree = Tools.readPictureDegree(originPath)
        source = BitmapFactory.decodeFile(originPath) ?: return null
        if (degree != 0) {
            val rotated = Tools.rotateBitmap(degree, source)
            // The old bitmap is recycled only when rotation produced a new object; source is then
            // the upright bitmap whose size sets the scale.
            if (rotated != null && rotated !== source) {
                if (!source.isRecycled) source.recycle()
                source = rotated
            }
        }
        // For example, an original of 4000x3000 shown as 2000x1500 gives a scale of 2, so offset
        // (100, 50) with a crop of 800x600 becomes left 200, top 100 and size 1600x1200.
        val scaleX = source.width.toFloat() / viewWidth
        val scaleY = source.height.toFloat() / viewHeight
        val left = (offsetX * scaleX).roundToInt().coerceIn(0, source.width - 1)
        val top = (offsetY * scaleY).roundToInt().coerceIn(0, source.height - 1)
        // Each side is at least 1 and is cut back so the region ends inside the bitmap, as
        // createBitmap requires.
        val cropW = (cropWidth * scaleX).roundToInt().coerceAtLeast(1).coerceAtMost(source.width - left)
        val cropH = (cropHeight * scaleY).roundToInt().coerceAtLeast(1).coerceAtMost(source.height - top)
        // createBitmap can return source itself when the region covers the whole bitmap, which is
        // why the cleanup compares identity.
        cropped = Bitmap.createBitmap(source, left, top, cropW, cropH)
        // This writes over the file uCrop already saved, so the caller's path is the same
        // whichever branch wins.
        BufferedOutputStream(FileOutputStream(File(outputPath))).use { out ->
            cropped.compress(format, 100, out)
            out.flush()
        }
        return Triple(outputPath, cropW, cropH)
    } catch (_: OutOfMemoryError) {
        return null
    } catch (_: Exception) {
        return null
    } finally {
        if (cropped != null && cropped !== source && !cropped.isRecycled) {
            cropped.recycle()
        }
        if (source != null && !source.isRecycled) {
            source.recycle()
        }
    }
}

fun openPhotoCutPage(context: Context,path: String, width: Int, height: Int,pageFrom: Int = PHOTO_CUT_PAGE_REPAIR) {
    val intent = Intent(context, PhotoCropActivity::class.java)
    intent.putExtra(PHOTO_PATH, path)
    intent.putExtra(PAGE_FROM, pageFrom)
    intent.putExtra(PHOTO_WIDTH, width)
    intent.putExtra(PHOTO_HEIGHT, height)
    context.startActivity(intent)
}

/**
 * 照片修复
 */
const val PHOTO_CUT_PAGE_REPAIR = 0

/**
 * 老照片修复
 */
const val PHOTO_CUT_PAGE_OLD = 10

/**
 * Like the other page values, the crop page only stores this and sends it back in MediaCropEvent.
 */
const val PHOTO_CUT_PAGE_AI = 20

/**
 * 涂鸦相框
 */
const val PHOTO_CUT_PAGE_DRAW = 100
