/*
 * Plain holder of an icon resource with text, type and select values; not Parcelable.
 */
package com.briviza.photoframe.bean

data class ResBean (
    var iconRes: Int = 0,
    var text: String? = "",
    var type: Int? = 0,
    var select: Int? = 0
)
