// Stand-in for uCrop's BitmapCropCallback (com.yalantis.ucrop.callback): the result of
// GestureCropImageView.cropAndSaveImage, on the main thread.
package com.yalantis.ucrop.callback

import android.net.Uri

interface BitmapCropCallback {
    /** offsetX/offsetY and the size are in the pixels of the displayed bitmap (viewBitmap). */
    fun onBitmapCropped(resultUri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int)

    fun onCropFailure(t: Throwable)
}
