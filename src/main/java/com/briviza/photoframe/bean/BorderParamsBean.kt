/*
 * Parcelable record pairing string ids, a title and an add time with an optional
 * EditTemplateThemeBean config that defaults to null.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BorderParamsBean(
    var id: String? = "",
    var friendAddTime: String? = "",
    var title: String? = "",
    var userId: String? = "",
    var config: EditTemplateThemeBean? = null
) : Parcelable
