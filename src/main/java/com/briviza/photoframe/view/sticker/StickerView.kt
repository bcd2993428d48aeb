/*
 * Holds at most one sticker and edits it by touch. At each gesture start, onTouchEvent snapshots
 * the sticker's matrix into downMatrix. Each move rebuilds the matrix from that snapshot, adding
 * either a translation (one finger) or a scale and rotation about the two fingers' midpoint.
 * onDraw draws the sticker through its matrix, then draws the border and remove icon in view
 * coordinates. A lift without movement becomes a tap that is routed to the remove, inside or
 * outside callback, and done hands the listener a copy of the matrix.
 */
package com.briviza.photoframe.view.sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Shows one sticker that the user drags with one finger and scales and turns with two. A tap on
 * the sticker or beside it is reported to the [StickerViewListener]; with [showIcons] a tap on
 * the top-right corner removes it.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var showBorder = true
        set(value) {
            field = value
            invalidate()
        }
    var showIcons = true
        set(value) {
            field = value
            invalidate()
        }

    private var sticker: Sticker? = null
    private var listener: StickerViewListener? = null
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
    }
    private val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * The icon is drawn at 10 dp, but onTap accepts taps within 1.5 times that, 15 dp.
     */
    private val iconRadius = 10 * resources.displayMetrics.density

    /**
     * Every move resets the matrix to this baseline before applying the change, so the changes
     * from successive move events do not pile up.
     */
    private val downMatrix = Matrix()
    private var downX = 0f
    private var downY = 0f
    private var downDistance = 0f
    private var downAngle = 0f
    /**
     * Set once a drag passes 8 px or any two-finger move happens; a lift while it is still false
     * counts as a tap.
     */
    private var moved = false

    fun setStickerViewListener(listener: StickerViewListener?) {
        this.listener = listener
    }

    /** Shows [sticker] in place of the current one; one without a place goes to [position]. */
    fun addSticker(sticker: Sticker, position: Int) {
        this.sticker = sticker
        if (!sticker.isPlaced) {
            // Before layout, width and height are 0 and centring would be wrong, so place is
            // posted. Its isPlaced check skips stickers that got a matrix in the meantime.
            if (width > 0 && height > 0) place(sticker, position) else post { place(sticker, position); invalidate() }
        }
        invalidate()
    }

    private fun place(sticker: Sticker, position: Int) {
        if (sticker.isPlaced) return
        // Example: a 200x100 sticker in a 1000x800 view gets dx 400, and dy 350 when centred or
        // 700 at the bottom.
        val dx = (width - sticker.width) / 2f
        val dy = when (position) {
            ConstantSticker.BOTTOM -> (height - sticker.height).toFloat()
            else -> (height - sticker.height) / 2f
        }
        sticker.matrix.setTranslate(dx, dy)
        sticker.isPlaced = true
    }

    /** Ends editing: border and icons go, and the listener gets the sticker where it stands. */
    fun done() {
        val current = sticker ?: return
        showBorder = false
        showIcons = false
        // The copy keeps later edits of the sticker's matrix out of the DrawObject.
        listener?.onDone(DrawObject(current, Matrix(current.matrix)))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val current = sticker ?: return
        canvas.save()
        canvas.concat(current.matrix)
        current.draw(canvas)
        canvas.restore()
        // mapRect gives the axis-aligned box, so once the sticker is turned, the border and icon
        // follow its bounding box, not its corners.
        val bounds = current.mappedBounds()
        if (showBorder) canvas.drawRect(bounds, borderPaint)
        if (showIcons) canvas.drawCircle(bounds.right, bounds.top, iconRadius, iconPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The listener sees every event, even when there is no sticker; with no sticker the view
        // declines the touch.
        listener?.onTouchEvent(event)
        val current = sticker ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                downMatrix.set(current.matrix)
                moved = false
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                downDistance = distance(event)
                downAngle = angle(event)
                downMatrix.set(current.matrix)
            }
            MotionEvent.ACTION_MOVE -> {
                // downDistance is 0 until a second finger sets a baseline and again after
                // POINTER_UP, which also keeps the division below from dividing by zero.
                if (event.pointerCount >= 2 && downDistance > 0f) {
                    // Example: fingers 100 px apart at the second touch and 150 now give scale
                    // 1.5; an angle of 30 then 75 degrees gives a 45 degree turn.
                    val scale = distance(event) / downDistance
                    val rotate = angle(event) - downAngle
                    val cx = (event.getX(0) + event.getX(1)) / 2f
                    val cy = (event.getY(0) + event.getY(1)) / 2f
                    current.matrix.set(downMatrix)
                    current.matrix.postScale(scale, scale, cx, cy)
                    current.matrix.postRotate(rotate, cx, cy)
                    moved = true
                    listener?.onZoomAndRotate(Matrix(current.matrix))
                } else if (event.pointerCount == 1) {
                    current.matrix.set(downMatrix)
                    current.matrix.postTranslate(event.x - downX, event.y - downY)
                    moved = moved || hypot(event.x - downX, event.y - downY) > 8f
                    listener?.onMove(Matrix(current.matrix))
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                downDistance = 0f
                if (event.pointerCount == 2) {
                    // The finger left down becomes the drag origin and the current matrix the
                    // baseline, so the sticker does not jump back.
                    val remaining = if (event.actionIndex == 0) 1 else 0
                    downX = event.getX(remaining)
                    downY = event.getY(remaining)
                    downMatrix.set(current.matrix)
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) onTap(current, event.x, event.y)
        }
        return true
    }

    private fun onTap(current: Sticker, x: Float, y: Float) {
        val bounds = current.mappedBounds()
        when {
            // The remove icon is checked first, so a tap on it removes the sticker even where it
            // overlaps the sticker.
            showIcons && hypot(x - bounds.right, y - bounds.top) <= iconRadius * 1.5f -> {
                sticker = null
                invalidate()
                listener?.onRemove(this, current)
            }
            current.contains(x, y) -> listener?.onClickStickerInside(this)
            else -> listener?.onClickStickerOutside(x, y)
        }
    }

    private fun distance(event: MotionEvent) = hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1))

    /**
     * Degrees of the line from pointer 0 to pointer 1, within -180 to 180.
     */
    private fun angle(event: MotionEvent) = Math.toDegrees(
        atan2((event.getY(1) - event.getY(0)).toDouble(), (event.getX(1) - event.getX(0)).toDouble())
    ).toFloat()
}
