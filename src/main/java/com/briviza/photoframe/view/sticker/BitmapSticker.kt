package com.briviza.photoframe.view.sticker

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/** A bitmap shown at [width] x [height] px, whatever the bitmap's own size. */
class BitmapSticker(
    context: Context,
    val bitmap: Bitmap,
    width: Int,
    height: Int,
) : Sticker(width, height) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val dst = Rect(0, 0, width, height)

    override fun draw(canvas: Canvas) {
        if (!bitmap.isRecycled) canvas.drawBitmap(bitmap, null, dst, paint)
    }
}
