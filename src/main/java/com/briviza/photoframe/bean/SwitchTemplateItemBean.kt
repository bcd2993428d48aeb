/*
 * Models one template entry (cover size, text fields, type, id and an optional extraInfo) that
 * Gson fills from JSON and Android carries as a Parcelable. writeToParcel writes the fields in
 * constructor-parameter order. createFromParcel passes its reads straight in as constructor
 * arguments, which Kotlin evaluates left to right, so the two lists must keep the same order.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SwitchTemplateItemBean(
    @SerializedName("coverHeight")
    var coverHeight: Int = 0,
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("alias")
    var alias: String = "",
    @SerializedName("coverWidth")
    var coverWidth: Int = 0,
    @SerializedName("typeId")
    var typeId: Long = 0,
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("extraInfo")
    var extraInfo: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(coverHeight)
        dest.writeInt(sort)
        dest.writeString(title)
        dest.writeString(coverUrl)
        dest.writeString(intro)
        dest.writeString(alias)
        dest.writeInt(coverWidth)
        dest.writeLong(typeId)
        dest.writeLong(id)
        // extraInfo is the only nullable field: writeString accepts null here, and the last
        // readString is passed on without !!.
        dest.writeString(extraInfo)
    }

    companion object CREATOR : Parcelable.Creator<SwitchTemplateItemBean> {
        override fun createFromParcel(parcel: Parcel): SwitchTemplateItemBean {
            return SwitchTemplateItemBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SwitchTemplateItemBean?> {
            return arrayOfNulls(size)
        }
    }
}
