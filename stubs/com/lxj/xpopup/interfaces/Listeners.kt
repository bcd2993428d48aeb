// Stand-in for XPopup's listener interfaces (com.lxj.xpopup.interfaces) that the app passes.
package com.lxj.xpopup.interfaces

import android.widget.ImageView

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}

fun interface OnInputConfirmListener {
    fun onConfirm(text: String?)
}

fun interface OnImageViewerLongPressListener {
    fun onLongPressed(url: Any?)
}

/** Loads the image an image-viewer popup shows. */
interface XPopupImageLoader {
    fun loadImage(position: Int, uri: Any?, imageView: ImageView)
}
