/*
 * Carries a popup entry's picture, interval, url, type, name and id and flattens it into a Parcel;
 * the Parcel constructor must read fields in the same order writeToParcel writes them.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PopupBean(
    var pic: String?,
    var interval: Int = 0,
    var url: String?,
    var type: Int? = 0,
    var name: String?,
    var id: String?
) : Parcelable {
    /**
     * Reads each field in write order; type first reads a 0/1 marker, so a 0 restores null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pic)
        parcel.writeInt(interval)
        parcel.writeString(url)
        // A null type writes marker 0 only; type 3 writes 1 then 3.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(name)
        parcel.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<PopupBean> {
        override fun createFromParcel(parcel: Parcel): PopupBean {
            return PopupBean(parcel)
        }

        override fun newArray(size: Int): Array<PopupBean?> {
            return arrayOfNulls(size)
        }
    }
}
