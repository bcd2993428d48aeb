/*
 * Describes a launch ad (image, url, display seconds, effect and jump type), with every field
 * nullable, and passes it between components as a Parcelable. Fields go into the parcel as sec,
 * img, effect, id, name, jump_type, type, url, and the parcel constructor reads them back in
 * exactly that order.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LaunchAdsBean(
    var sec: Int?,
    var img: String?,
    var effect: Int?,
    var id: String?,
    var name: String?,
    var jump_type: Int?,
    var type: Int?,
    var url: String?,
) : Parcelable {
    /**
     * Each nullable Int takes a flag Int, followed by the value only when the flag is nonzero.
     * Reading the flag and value out of order shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null sec writes a single 0, while sec 5 writes 1 then 5.
        if (sec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sec!!)
        }
        parcel.writeString(img)
        if (effect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effect!!)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        if (jump_type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(jump_type!!)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LaunchAdsBean> {
        override fun createFromParcel(parcel: Parcel): LaunchAdsBean {
            return LaunchAdsBean(parcel)
        }

        override fun newArray(size: Int): Array<LaunchAdsBean?> {
            return arrayOfNulls(size)
        }
    }
}
