package com.briviza.photoframe.view.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF

/** Something a [StickerView] draws, moves, scales and turns; [matrix] places it in the view. */
abstract class Sticker(val width: Int, val height: Int) {
    val matrix = Matrix()

    /** True once the sticker has been given a place, by the view or by [setMatrix]. */
    var isPlaced = false
        internal set

    fun setMatrix(matrix: Matrix) {
        this.matrix.set(matrix)
        isPlaced = true
    }

    /** The sticker's corners as placed in the view. */
    fun mappedBounds(): RectF = RectF(0f, 0f, width.toFloat(), height.toFloat()).also { matrix.mapRect(it) }

    /** Whether the view point ([x], [y]) falls on the sticker. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }

    /** Draws the sticker in its own width x height box; the view applies [matrix]. */
    abstract fun draw(canvas: Canvas)
}
