/*
 * Describes one album template entry as read by Gson, each property bound to the JSON key named in
 * its SerializedName annotation.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be passed in Intents and Bundles.
 */
@Parcelize
data class AlbumTemplateItemBean(
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("coverHeight")
    var coverHeight: Int = 0,
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("alias")
    var alias: String = "",
    @SerializedName("coverWidth")
    var coverWidth: Int = 0,
    @SerializedName("typeId")
    var typeId: Int = 0,
    @SerializedName("id")
    var id: Int = 0
) : Parcelable
