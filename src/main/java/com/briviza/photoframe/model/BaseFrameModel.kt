package com.briviza.photoframe.model

/**
 * These keys pair each frame text view in textFontViews with its string in textFontMap.
 */
const val KEY_DEVICE = "device"

const val KEY_DATE = "date"

const val KEY_EXIF = "exif"

const val KEY_LOCATION = "location"

const val KEY_PHRASE = "phrase"

const val KEY_ADDRESS = "address"

const val KEY_SIGN = "sign"

const val KEY_CLOCK = "clock"

const val KEY_THEME_NAME = "themeName"
