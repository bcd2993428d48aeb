/*
 * Chooses a camera preview size that fits both the screen and 1080p. getPreviewOutputSize measures
 * the display through getDisplaySmartSize and caps that at SIZE_1080P. It then scans the camera's
 * output sizes from largest area down and returns the first whose long and short sides both fit.
 * If none fits, first throws NoSuchElementException.
 */
@file:JvmName("SmartSizeKt")

package com.briviza.photoframe.util

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.StreamConfigurationMap
import android.util.Size
import android.view.Display

val SIZE_1080P: SmartSize = SmartSize(1920, 1080)

fun getDisplaySmartSize(display: Display): SmartSize {
    val outPoint = Point()
    display.getRealSize(outPoint)
    return SmartSize(outPoint.x, outPoint.y)
}

/**
 * @return Largest output size that fits within the display size, capped at 1080p
 */
fun <T> getPreviewOutputSize(
    display: Display,
    characteristics: CameraCharacteristics,
    targetClass: Class<T>,
    format: Int? = null
): Size {
    val screenSize = getDisplaySmartSize(display)

    // Reaching 1080p on either side caps the limit at 1920x1080. For example, a 2400x1080 screen
    // caps to 1920x1080, so a 2560x1440 output is rejected.
    var hdScreen = screenSize.long >= SIZE_1080P.long || screenSize.short >= SIZE_1080P.short
    val maxSize = if (hdScreen) SIZE_1080P else screenSize

    val config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!

    val outputSizes = if (format == null) {
        StreamConfigurationMap.isOutputSupportedFor(targetClass)
        config.getOutputSizes(targetClass)
    } else {
        config.isOutputSupportedFor(format)
        config.getOutputSizes(format)
    }

    return outputSizes.sortedBy { it.height * it.width }.map {
        SmartSize(
            it.width,
            it.height
        )
    }.reversed().first { it.long <= maxSize.long && it.short <= maxSize.short }.size
}
