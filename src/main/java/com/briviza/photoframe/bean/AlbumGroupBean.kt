/*
 * Groups album templates under a title, sort key and id, with Parcel code generated by Parcelize.
 * The defaults give every property a value when the object is built without arguments.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class AlbumGroupBean(
    @SerializedName("templateList")
    var templateList:List<AlbumTemplateItemBean> = emptyList(),
    @SerializedName("sort")
    var sort:Int = 0,
    @SerializedName("title")
    var title:String ="",
    @SerializedName("id")
    var id:Int = 0,
) : Parcelable
