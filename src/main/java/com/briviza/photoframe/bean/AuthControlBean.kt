/*
 * Parcelable record of a title, intro, alias and icon URL, where every field is nullable and
 * starts null.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthControlBean(
    var intro: String? = null,
    var alias: String? = null,
    var iconUrl: String? = null,
    var title: String? = null
) : Parcelable
