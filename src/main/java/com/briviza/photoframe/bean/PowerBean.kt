/*
 * Carries a power entry's language, id, sort, picture and title and flattens it into a Parcel;
 * CREATOR rebuilds instances by reading fields in exactly the order writeToParcel writes them.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PowerBean(
    var language: String?,
    var id: String?,
    var sort: Int?,
    var pic: String?,
    var title: String?
) : Parcelable {
    /**
     * Sort is read after a 0/1 marker, so marker 0 gives back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(language)
        parcel.writeString(id)
        // A null sort writes marker 0 only; sort 2 writes 1 then 2.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        }
        parcel.writeString(pic)
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<PowerBean> {
        override fun createFromParcel(parcel: Parcel): PowerBean {
            return PowerBean(parcel)
        }

        override fun newArray(size: Int): Array<PowerBean?> {
            return arrayOfNulls(size)
        }
    }
}
