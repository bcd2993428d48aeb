/*
 * Holds seal settings: style, a photo resource, text characters, a maximum character count, a hex
 * text color and a selected value. The defaults are style 1, two characters, a maximum of 2 and
 * white text. The object flattens into a Parcel in declaration order, and the Parcel constructor
 * reads that same order back.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class SealBean(
    var style: Int = 1,
    var photoRes: Int,
    var textList: List<String> = arrayListOf("边","框"),// 字符
    var maxTextNum: Int = 2,// 文字最大数
    var textColor: String = "#FFFFFF",// 文字颜色
    var selected: Int = 0
) : Parcelable {
    /**
     * textColor is a non-null String when written, so the !! on read holds for parcels produced by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList() as List<String>,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(style)
        parcel.writeInt(photoRes)
        parcel.writeStringList(textList)
        parcel.writeInt(maxTextNum)
        parcel.writeString(textColor)
        parcel.writeInt(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SealBean> {
        override fun createFromParcel(parcel: Parcel): SealBean {
            return SealBean(parcel)
        }

        override fun newArray(size: Int): Array<SealBean?> {
            return arrayOfNulls(size)
        }
    }

}
