/*
 * Holds a canvas size option with its display text, and a width or height of -1 makes isCustom
 * true.
 */
package com.briviza.photoframe.bean

data class CanvasOptionBean(
    var width: Int? = 0,
    var height: Int? = 0,
    var iconUrl: String? = "",
    var title: String? = "",
    var content: String? = ""
) {
    val isCustom: Boolean
        get() = width == -1 || height == -1
}
