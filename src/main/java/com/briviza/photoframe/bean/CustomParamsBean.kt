/*
 * Carries a titled record's ids, add time, platform (default "android") and optional template
 * config as a Parcelable, implementation generated by Parcelize.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomParamsBean(
    var id: String? = "",
    var friendAddTime: String? = "",
    var title: String? = "",
    var userId: String? = "",
    var platform: String? = "android",
    var config: TemplateParamsBean? = null,
) : Parcelable
