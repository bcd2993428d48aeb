package com.briviza.photoframe.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.briviza.photoframe.bean.PhotoInfo
import com.briviza.photoframe.fragment.PhotoPreviewFragment
import com.briviza.photoframe.util.ImageLoader
import java.io.File
import java.io.FileOutputStream

/**
 * Runs the editor's photo adjust mode: a tap on the framed photo opens [overlay] over the pager
 * with the whole photo, the user pans and zooms it inside the frame's photo window, and on
 * dismiss the chosen part replaces the photo in the frame (saved as the page's overlay image).
 * The placement is kept per photo so the next visit starts where the last one ended.
 */
class PhotoAdjustController(
    private val overlay: PhotoAdjustOverlay,
    private val pager: ViewPager2,
    private val dealContentLayout: View,
) {
    var isShowing = false
        private set

    private var canEnter: () -> Boolean = { true }
    private var dealVisible: () -> Boolean = { false }
    private var onCollapseDeal: ((() -> Unit) -> Unit)? = null

    private var currentPhoto: () -> PhotoInfo? = { null }
    private var currentIndex: () -> Int = { 0 }
    private var currentFragment: () -> PhotoPreviewFragment? = { null }
    private var updatePhoto: (Int, PhotoInfo) -> Unit = { _, _ -> }
    private var onPathEmpty: () -> Unit = {}

    private val matrixCache = HashMap<String, Matrix>()
    private var sourcePath = ""
    private var sourceInfo: PhotoInfo? = null
    private var sourceBitmap: Bitmap? = null

    init {
        overlay.setOnTapOutsideListener { dismiss(true) }
    }

    fun setCanEnter(block: () -> Boolean) {
        canEnter = block
    }

    fun setDealVisible(block: () -> Boolean) {
        dealVisible = block
    }

    /** Called with the opening of the adjust mode, to run once the edit panel is folded away. */
    fun setOnCollapseDeal(block: (() -> Unit) -> Unit) {
        onCollapseDeal = block
    }

    fun bind(
        currentPhoto: () -> PhotoInfo?,
        currentIndex: () -> Int,
        currentFragment: () -> PhotoPreviewFragment?,
        updatePhoto: (Int, PhotoInfo) -> Unit,
        onPathEmpty: () -> Unit,
    ) {
        this.currentPhoto = currentPhoto
        this.currentIndex = currentIndex
        this.currentFragment = currentFragment
        this.updatePhoto = updatePhoto
        this.onPathEmpty = onPathEmpty
    }

    fun enter(imageView: ImageView, photoInfo: PhotoInfo?) {
        if (isShowing || !canEnter()) return
        val info = photoInfo ?: currentPhoto() ?: return
        val path = info.path.orEmpty()
        if (path.isBlank()) {
            onPathEmpty()
            return
        }
        val open = { show(imageView, info, path) }
        val collapse = onCollapseDeal
        if (dealVisible() && collapse != null) collapse(open) else open()
    }

    private fun show(imageView: ImageView, info: PhotoInfo, path: String) {
        val photo = ImageLoader.getOriginBitmapSampled(path, 2048) ?: run {
            onPathEmpty()
            return
        }
        // The photo view's place on screen, in the overlay's coordinates.
        val ivLoc = IntArray(2).also(imageView::getLocationInWindow)
        val overlayLoc = IntArray(2).also(overlay::getLocationInWindow)
        val left = (ivLoc[0] - overlayLoc[0]).toFloat()
        val top = (ivLoc[1] - overlayLoc[1]).toFloat()
        val window = RectF(left, top, left + imageView.width, top + imageView.height)
        sourcePath = path
        sourceInfo = info
        sourceBitmap = photo
        isShowing = true
        pager.isUserInputEnabled = false
        overlay.visibility = View.VISIBLE
        overlay.show(photo, window, matrixCache[path])
    }

    /** Closes the adjust mode; with [apply] the part in the window becomes the framed photo. */
    fun dismiss(apply: Boolean) {
        if (!isShowing) return
        val info = sourceInfo
        if (apply && info != null) {
            matrixCache[sourcePath] = Matrix(overlay.photoMatrix)
            overlay.renderWindow()?.let { adjusted ->
                val file = File(overlay.context.cacheDir, "adjust_${System.currentTimeMillis()}.jpg")
                val saved = runCatching {
                    FileOutputStream(file).use { adjusted.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                }.isSuccess
                val next = info.copy().also { if (saved) it.overlayPath = file.path }
                updatePhoto(currentIndex(), next)
                currentFragment()?.applyAdjustPreview(adjusted, next)
            }
        }
        close()
    }

    /** Leaves the adjust mode without applying (the page changed). */
    fun clearState() {
        if (isShowing) close()
    }

    /** Forgets the kept placement of [path], or of every photo. */
    fun clearMatrixCache(path: String? = null) {
        if (path == null) matrixCache.clear() else matrixCache.remove(path)
    }

    private fun close() {
        isShowing = false
        overlay.clear()
        overlay.visibility = View.GONE
        pager.isUserInputEnabled = true
        sourceBitmap = null
        sourceInfo = null
    }
}
