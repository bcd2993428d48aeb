/*
 * Crop step for PictureSelector done in code: onStartCrop decodes the source on a worker thread,
 * cuts the largest centred rectangle of the wanted ratio, and writes it to destinationUri. It then
 * posts back to the fragment's view and answers through fragment.onActivityResult with the given
 * requestCode. runCatching turns any failure on the way into a Crop.RESULT_CROP_ERROR result.
 */
package com.briviza.photoframe.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.engine.CropFileEngine
import kotlin.concurrent.thread

/**
 * PictureSelector 的裁剪引擎。cropWidth、cropHeight 都大于 0 时按该比例居中裁剪，否则保持原图比例；
 * 结果写入 PictureSelector 给出的目标文件，并按 Crop 的结果格式回传给选择器的 Fragment。
 */
class ImageFileCropEngine(private val cropWidth: Int = 0, private val cropHeight: Int = 0) : CropFileEngine {
    override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>?, requestCode: Int) {
        // The context is taken here on the calling thread, because requireContext throws once the
        // fragment is detached.
        val context = fragment.requireContext().applicationContext
        thread {
            val result = runCatching {
                // A source that cannot be opened or decoded yields null, and !! turns that into a
                // failure that runCatching catches.
                val source = context.contentResolver.openInputStream(srcUri).use { BitmapFactory.decodeStream(it) }!!
                var w = source.width
                var h = source.height
                // With a 4:3 ratio on a 3000x3000 source, 3000*3 > 3000*4 is false, so h becomes
                // 3000*3/4 = 2250 and the crop is 3000x2250.
                if (cropWidth > 0 && cropHeight > 0) {
                    // 以较短的一边为准，例如 4000x3000 按 1:1 裁成 3000x3000
                    if (w * cropHeight > h * cropWidth) w = h * cropWidth / cropHeight else h = w * cropHeight / cropWidth
                }
                // Halving the leftover centres the crop, and integer division puts an odd leftover
                // pixel on the right or bottom.
                val cropped = Bitmap.createBitmap(source, (source.width - w) / 2, (source.height - h) / 2, w, h)
                context.contentResolver.openOutputStream(destinationUri).use { cropped.compress(Bitmap.CompressFormat.JPEG, 100, it!!) }
                w to h
            }
            // If the fragment has no view, nothing is posted and no result is delivered.
            fragment.view?.post {
                if (!fragment.isAdded) return@post
                val size = result.getOrNull()
                val data = Intent()
                if (size != null) {
                    data.putExtra("output", destinationUri)
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size.first)
                    data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size.second)
                    // The ratio is width over height, e.g. 3000x2250 gives about 1.333.
                    data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size.first.toFloat() / size.second)
                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, data)
                } else {
                    data.putExtra(Crop.EXTRA_ERROR, result.exceptionOrNull())
                    fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data)
                }
            }
        }
    }
}
