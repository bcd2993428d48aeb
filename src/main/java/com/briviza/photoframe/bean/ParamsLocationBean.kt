/*
 * Holds latitude and longitude as non-null strings, both empty by default.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParamsLocationBean(
    var lat: String = "",
    var lng: String = "",
) : Parcelable
