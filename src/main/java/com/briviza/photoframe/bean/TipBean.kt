/*
 * Holds a tip message with optional status, count and duration, and writes these to a Parcel so
 * that each null survives the round trip.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class TipBean(
        var tips: String? = "",
        var status:Int?=0,
        var totalNum:Int?=0,
        var duration:Int?=0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tips)
        // Each nullable Int is written as a 0 flag when null, or as a 1 flag followed by the
        // value, so status 3 becomes 1, 3.
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (totalNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalNum!!)
        }
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(duration!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipBean> {
        override fun createFromParcel(parcel: Parcel): TipBean {
            // Reads back in the same order; a 0 flag yields null, not the constructor default of
            // 0.
            return TipBean(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<TipBean?> {
            return arrayOfNulls(size)
        }
    }
}
