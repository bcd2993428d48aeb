/*
 * Reads a photo's EXIF orientation as degrees and rotates a bitmap by an angle, so one result can
 * feed the other to turn a camera photo upright.
 */
package com.briviza.photoframe.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface

/**
 * 图片方向工具
 */
object Tools {

    /**
     * 读取照片EXIF中的旋转角度：0、90、180或270，读不到时为0
     */
    fun readPictureDegree(path: String): Int {
        return try {
            // Mirrored and transposed orientations fall into else and give 0, as does a missing
            // tag.
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            // A file that cannot be read also gives 0.
            0
        }
    }

    /**
     * 按角度旋转图片，返回新图；旋转失败时返回null
     */
    fun rotateBitmap(degree: Int, bitmap: Bitmap): Bitmap? {
        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
        return try {
            // With filter set to true the rotated pixels are smoothed, and the given bitmap is
            // left unchanged.
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            // Only OutOfMemoryError is caught; other errors still propagate.
            null
        }
    }
}
