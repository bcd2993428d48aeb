// Stand-in for uCrop's UCropView (com.yalantis.ucrop.view.UCropView): the image
// (GestureCropImageView) under the crop window (OverlayView); the window's rectangle is passed to
// the image view, which keeps the image covering it.
package com.yalantis.ucrop.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class UCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val cropImageView = GestureCropImageView(context)
    val overlayView = OverlayView(context)

    init {
        addView(cropImageView, LayoutParams(-1, -1))
        addView(overlayView, LayoutParams(-1, -1))
        overlayView.cropRectListener = { cropImageView.setCropRect(it) }
    }
}
