/*
 * Cuts a see-through rectangle out of a container and blacks out everything outside an optional
 * frame rectangle. All drawing goes into one offscreen layer in a fixed order: the black mask,
 * then the children with the hole clipped out, then a CLEAR pass over the hole. Last comes a
 * redraw, clipped to the hole, of each visible view in the first child's tree that neither is nor
 * contains the photo_iv view. Through the hole, what lies behind this layout shows, with those
 * overlays kept on top. Both rectangles use this view's local coordinates.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.briviza.photoframe.R
import android.widget.FrameLayout

class HolePunchFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var holeEnabled = false
    private val holeRect = RectF()
    private var frameMaskEnabled = false
    private val frameRect = RectF()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    /**
     * A scratch rect shared by viewIntersectsHole and drawViewAt, so the per-frame hit tests
     * allocate nothing.
     */
    private val viewBoundsInHost = RectF()

    /**
     * Without setWillNotDraw(false) a ViewGroup may skip draw, which is where the mask and the
     * hole are painted.
     */
    init {
        setWillNotDraw(false)
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    /**
     * A zero-size or inverted rect turns the hole off instead. For example, (50, 50, 50, 100) has
     * right equal to left, so it goes to clearHole.
     */
    fun setHoleRect(left: Float, top: Float, right: Float, bottom: Float) {
        if (right <= left || bottom <= top) {
            clearHole()
            return
        }
        holeRect.set(left, top, right, bottom)
        holeEnabled = true
        invalidate()
    }

    fun setHoleRect(left: Int, top: Int, right: Int, bottom: Int) {
        setHoleRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    /**
     * As with the hole, an empty or inverted rect turns the frame off, and drawOutsideFrameMask
     * then blacks out the whole view.
     */
    fun setFrameRect(left: Float, top: Float, right: Float, bottom: Float) {
        if (right <= left || bottom <= top) {
            frameMaskEnabled = false
            frameRect.setEmpty()
            invalidate()
            return
        }
        frameRect.set(left, top, right, bottom)
        frameMaskEnabled = true
        invalidate()
    }

    fun setFrameRect(left: Int, top: Int, right: Int, bottom: Int) {
        setFrameRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }

    fun isHoleEnabled(): Boolean = holeEnabled

    fun clearHole() {
        if (!holeEnabled && holeRect.isEmpty) return
        holeEnabled = false
        holeRect.setEmpty()
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        val vw = width.toFloat()
        val vh = height.toFloat()
        if (vw <= 0f || vh <= 0f) {
            super.draw(canvas)
            return
        }
        // The layer keeps the CLEAR below acting only on pixels painted here, so the hole
        // composites as transparent.
        val layerCount = canvas.saveLayer(0f, 0f, vw, vh, null)
        try {
            drawOutsideFrameMask(canvas, vw, vh)
            // Children draw nothing inside the hole. Only the overlays redrawn afterward appear
            // there.
            val childCount = canvas.save()
            if (holeEnabled && !holeRect.isEmpty) {
                canvas.clipRect(0f, 0f, vw, vh)
                canvas.clipRect(holeRect, Region.Op.DIFFERENCE)
            }
            // dispatchDraw is called instead of super.draw, so this layout's own background and
            // foreground are not drawn on this path.
            super.dispatchDraw(canvas)
            canvas.restoreToCount(childCount)

            if (holeEnabled && !holeRect.isEmpty) {
                canvas.drawRect(holeRect, clearPaint)
                redrawPhotoOverlayViews(canvas)
            }
        } finally {
            canvas.restoreToCount(layerCount)
        }
    }

    /**
     * Reporting non-opaque lets the framework draw what is behind this view, which the hole
     * exposes.
     */
    override fun isOpaque(): Boolean = false

    /**
     * Paints full-width bands above and below the frame, then left and right strips between them.
     * For a 100×200 view with frame (10, 20, 90, 180), the bands are rows 0–20 and 180–200, and
     * columns 0–10 and 90–100 over rows 20–180.
     */
    private fun drawOutsideFrameMask(canvas: Canvas, vw: Float, vh: Float) {
        if (!frameMaskEnabled || frameRect.isEmpty) {
            canvas.drawRect(0f, 0f, vw, vh, maskPaint)
            return
        }
        canvas.drawRect(0f, 0f, vw, frameRect.top, maskPaint)
        canvas.drawRect(0f, frameRect.bottom, vw, vh, maskPaint)
        canvas.drawRect(0f, frameRect.top, frameRect.left, frameRect.bottom, maskPaint)
        canvas.drawRect(frameRect.right, frameRect.top, vw, frameRect.bottom, maskPaint)
    }

    private fun redrawPhotoOverlayViews(canvas: Canvas) {
        if (childCount <= 0 || !holeEnabled || holeRect.isEmpty) return
        val photoIv = findPhotoIv(getChildAt(0)) ?: return
        val save = canvas.save()
        canvas.clipRect(holeRect)
        redrawOverlayDescendants(getChildAt(0), photoIv, canvas)
        canvas.restoreToCount(save)
    }

    private fun findPhotoIv(root: View): View? {
        if (root.id == R.id.photo_iv) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val c = findPhotoIv(root.getChildAt(i))
                if (c != null) return c
            }
        }
        return null
    }

    private fun containsPhotoIv(view: View, photoIv: View): Boolean {
        if (view === photoIv) return true
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                if (containsPhotoIv(view.getChildAt(i), photoIv)) return true
            }
        }
        return false
    }

    /**
     * Descends only into groups that contain photoIv. Any other visible view or group that touches
     * the hole is drawn whole, children included.
     */
    private fun redrawOverlayDescendants(view: View, photoIv: View, canvas: Canvas) {
        if (view === photoIv) return
        if (view.visibility != VISIBLE) return

        if (view is ViewGroup) {
            if (containsPhotoIv(view, photoIv)) {
                for (i in 0 until view.childCount) {
                    redrawOverlayDescendants(view.getChildAt(i), photoIv, canvas)
                }
            } else if (viewIntersectsHole(view)) {
                drawViewAt(view, canvas)
            }
        } else if (viewIntersectsHole(view)) {
            drawViewAt(view, canvas)
        }
    }

    /**
     * Sums left/top plus translation up the parent chain until it reaches this layout. Scroll and
     * scale are ignored. For example, a view at left 10 with translationX 5, inside a parent at
     * left 20, gives x = 35.
     */
    private fun boundsInHost(view: View, outRect: RectF) {
        var x = 0f
        var y = 0f
        var cur: View? = view
        while (cur != null && cur !== this) {
            x += cur.left + cur.translationX
            y += cur.top + cur.translationY
            val p = cur.parent
            cur = if (p is View) p else null
        }
        outRect.set(x, y, x + view.width, y + view.height)
    }

    private fun viewIntersectsHole(view: View): Boolean {
        if (view.width <= 0 || view.height <= 0) return false
        boundsInHost(view, viewBoundsInHost)
        return RectF.intersects(viewBoundsInHost, holeRect)
    }

    private fun drawViewAt(view: View, canvas: Canvas) {
        boundsInHost(view, viewBoundsInHost)
        canvas.save()
        canvas.translate(viewBoundsInHost.left, viewBoundsInHost.top)
        // Shifting the canvas to the view's position in this layout makes the view's own draw land
        // where it sits, inside the caller's hole clip.
        view.draw(canvas)
        canvas.restore()
    }
}
