package com.briviza.photoframe.view.sticker

import android.graphics.Matrix
import android.view.MotionEvent

/**
 * Events of a [StickerView]. Every callback has an empty default, so a listener overrides only
 * what it needs. Matrices map the sticker's own size onto the view.
 */
interface StickerViewListener {
    fun onTouchEvent(event: MotionEvent) {}
    fun onZoomAndRotate(matrix: Matrix) {}
    fun onMove(matrix: Matrix) {}
    fun onFlip(matrix: Matrix) {}
    fun onDone(obj: DrawObject) {}
    fun onClickStickerOutside(x: Float, y: Float) {}
    fun onClickStickerInside(stickerView: StickerView) {}
    fun onRemove(stickerView: StickerView, sticker: Sticker) {}
}
