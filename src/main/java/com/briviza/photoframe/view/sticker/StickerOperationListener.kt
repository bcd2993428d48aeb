/*
 * Mirrors sticker gestures onto operationIv. Each zoom, rotate, move or flip callback passes its
 * matrix through postMatrix, which offsets it by the parent's and operationIv's left/top
 * positions, and sets the result as operationIv's image matrix. Removal reports back through
 * photoSelectListener with a null view, operationIv and the stored width and height. An inside
 * click calls done on the sticker, and the other callbacks do nothing.
 */
package com.briviza.photoframe.view.sticker

import android.graphics.Matrix
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

class StickerOperationListener(
    private val childView: View,
    private val operationIv: ImageView,
    private val width: Int,
    private val height: Int,
    private val photoSelectListener: ((View?, ImageView, Int, Int) -> Unit)?
) : StickerViewListener {
    override fun onTouchEvent(event: MotionEvent) {}
    /**
     * The caller's matrix goes straight into postMatrix, so its postTranslate changes that same
     * Matrix object in place.
     */
    override fun onZoomAndRotate(matrix: Matrix) =
        operationIv.setImageMatrix(postMatrix(matrix))
    override fun onMove(matrix: Matrix) = operationIv.setImageMatrix(postMatrix(matrix))

    override fun onFlip(matrix: Matrix) {
        // The values are copied into a new Matrix, so the translation added by postMatrix leaves
        // the caller's flip matrix unchanged.
        val newM = Matrix().apply {
            val value = FloatArray(9)
            matrix.getValues(value)
            setValues(value)
        }
        operationIv.setImageMatrix(postMatrix(newM))
    }


    override fun onDone(obj: DrawObject) {}
    override fun onClickStickerOutside(x: Float, y: Float) {}
    override fun onClickStickerInside(stickerView: StickerView) = stickerView.done()
    override fun onRemove(stickerView: StickerView, sticker: Sticker) {
        photoSelectListener?.invoke(
            null,
            operationIv,
            width,
            height
        )
    }

    // Shifts the matrix into the coordinate space of operationIv inside the parent view
    private fun postMatrix(matrix: Matrix): Matrix {
        val p = childView.parent
        // A null or non-View parent has no position to read, so the matrix is used as is.
        if (p !is View) {
            return matrix
        }
        // Example: parent left 20 and operationIv left 10 give a horizontal shift of -30; top is
        // handled the same way.
        matrix.postTranslate(
            -(p.left + operationIv.left).toFloat(), -(p.top + operationIv.top).toFloat()
        )
        return matrix
    }
}
