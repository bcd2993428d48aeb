/*
 * Map keys naming the exif values in frame text maps.
 */
@file:JvmName("ModelClassic11FrameKt")

package com.briviza.photoframe.model.classic

const val KEY_FOCAL = "focal"

const val KEY_APER = "aperture"

const val KEY_EXPO = "exposure"

const val KEY_ISO = "iso"
