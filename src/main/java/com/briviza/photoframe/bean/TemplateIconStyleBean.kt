/*
 * Describes a template icon: its URL and fallback defaultUrl, a visibility flag, a color, an alias
 * and a title. Gson fills it through SerializedName keys, and it crosses Android components as a
 * Parcelable.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplateIconStyleBean(
    @SerializedName("url")
    var url: String = "",

    @SerializedName("show")
    var show: Boolean = false,

    @SerializedName("color")
    var color: String = "",

    @SerializedName("defaultUrl")
    var defaultUrl: String = "",

    @SerializedName("alias")
    var alias: String = "",

    @SerializedName("title")
    var title: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        // The flag is stored as an int, 1 for true and 0 for false. Creator turns any nonzero
        // value back into true.
        dest.writeInt(if (show) 1 else 0)
        dest.writeString(color)
        dest.writeString(defaultUrl)
        dest.writeString(alias)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<TemplateIconStyleBean> {
        /**
         * The reads must mirror writeToParcel exactly: url, the show int, color, defaultUrl,
         * alias, then title. Each !! throws if a string slot holds null.
         */
        override fun createFromParcel(parcel: Parcel): TemplateIconStyleBean = TemplateIconStyleBean(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<TemplateIconStyleBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateIconStyleBean> = Creator()
    }
}
