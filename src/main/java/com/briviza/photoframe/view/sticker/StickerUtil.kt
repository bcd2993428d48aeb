/*
 * Wraps a new blank ALPHA_8 bitmap of the given size in a BitmapSticker, giving the sticker the
 * same width and height.
 */
package com.briviza.photoframe.view.sticker

import android.content.Context
import android.graphics.Bitmap

object StickerUtil {

    fun getBmSticker(context: Context,width:Int,height:Int):BitmapSticker{
        // ALPHA_8 stores one alpha byte per pixel. A zero or negative width or height makes
        // createBitmap throw.
        val bm =  Bitmap.createBitmap(width,height,Bitmap.Config.ALPHA_8)
        val bmSticker = BitmapSticker(
            context,
            bm,
            width,
            height
        )
        return bmSticker
    }

}
