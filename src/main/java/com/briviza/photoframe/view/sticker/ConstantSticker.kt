package com.briviza.photoframe.view.sticker

/** Where [StickerView.addSticker] first puts a sticker that has no position yet. */
object ConstantSticker {
    const val CENTER = 0
    const val BOTTOM = 1
}
