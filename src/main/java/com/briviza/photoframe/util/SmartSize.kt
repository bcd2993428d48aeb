/*
 * Wraps a Size and keeps its longer and shorter sides, so comparisons ignore orientation.
 */
package com.briviza.photoframe.util

import android.util.Size
import kotlin.math.max
import kotlin.math.min

class SmartSize(width: Int, height: Int) {
    var size = Size(width, height)
    var long = max(size.width, size.height)
    var short = min(size.width, size.height)
    override fun toString() = "SmartSize(${long}x${short})"
}
