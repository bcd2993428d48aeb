/*
 * Carries three nullable strings across an Android Parcel, writing them and reading them back in
 * the order intro, text, title.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class VipEntryBean(
    var intro: String?,
    var text: String?,
    var title: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(intro)
        dest.writeString(text)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<VipEntryBean> {
        /**
         * The arguments are positional, so each read lands in the right field only because it
         * matches the write order. Null strings survive the round trip as null.
         */
        override fun createFromParcel(parcel: Parcel) = VipEntryBean(
            parcel.readString(), parcel.readString(), parcel.readString()
        )
        override fun newArray(size: Int): Array<VipEntryBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipEntryBean> = Creator()
    }
}
