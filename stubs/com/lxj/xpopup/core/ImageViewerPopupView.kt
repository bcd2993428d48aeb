// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup.core.ImageViewerPopupView): one image
// shown full screen over the given background colour, loaded by the image loader; a tap closes
// it, a long press reports the image to the listener.
package com.lxj.xpopup.core

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.XPopupImageLoader

class ImageViewerPopupView(
    context: Context,
    private val url: Any?,
    private val bgColor: Int,
    private val imageLoader: XPopupImageLoader,
    private val longPressListener: OnImageViewerLongPressListener?
) : BasePopupView(context) {

    override fun createImplView(parent: ViewGroup): View = ImageView(context).apply {
        layoutParams = LayoutParams(-1, -1)
        setBackgroundColor(bgColor)
        scaleType = ImageView.ScaleType.FIT_CENTER
        setOnClickListener { dismiss() }
        if (longPressListener != null) setOnLongClickListener {
            longPressListener.onLongPressed(url)
            true
        }
        imageLoader.loadImage(0, url, this)
    }

    override fun placeContentBox(info: PopupInfo) {
        popupContentBox.layoutParams = LayoutParams(-1, -1)
    }
}
