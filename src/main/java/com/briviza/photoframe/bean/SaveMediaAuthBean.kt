/*
 * Carries a status, a tips string and an optional list of AuthControlBean options, and flattens
 * them into a Parcel. The nullable status and list each get a 0/1 marker, and the list also writes
 * its size so the Parcel constructor knows how many items to read back.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SaveMediaAuthBean(
    var status: Int? = 0,
    var tips: String? = null,
    var optionsList: ArrayList<AuthControlBean>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<AuthControlBean>(size).apply {
                repeat(size) {
                    // Each item is rebuilt by AuthControlBean's own creator, matching
                    // item.writeToParcel on the write side.
                    add(parcelableCreator<AuthControlBean>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(tips)
        // Two items write 1, 2, then both items; a null list writes only 0, so reading skips the
        // size.
        optionsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<SaveMediaAuthBean> {
        override fun createFromParcel(parcel: Parcel): SaveMediaAuthBean {
            return SaveMediaAuthBean(parcel)
        }

        override fun newArray(size: Int): Array<SaveMediaAuthBean?> {
            return arrayOfNulls(size)
        }
    }
}
