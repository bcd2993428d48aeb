/*
 * Describes one home banner item with image, name, link and ordering fields, all nullable, and
 * passes it between components as a Parcelable. writeToParcel and the parcel constructor must keep
 * the same field order: loginPower, sort, type, then the five strings.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeBannerBean(
    var loginPower: String?,
    var sort: Int?,
    var type: Int?,
    var platform: String?,
    var picUrl: String?,//	图片
    var name: String?,//	名称
    var linkUrl: String?,//	对应的跳转地址
    var id: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginPower)
        // A nullable Int is written as a flag and then the value: a null sort writes just 0, while
        // sort 3 writes 1 then 3. The constructor reads the flag first and reads the value only
        // when the flag is nonzero.
        if (sort == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sort!!)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(platform)
        parcel.writeString(picUrl)
        parcel.writeString(name)
        parcel.writeString(linkUrl)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBannerBean> {
        override fun createFromParcel(parcel: Parcel): HomeBannerBean {
            return HomeBannerBean(parcel)
        }

        override fun newArray(size: Int): Array<HomeBannerBean?> {
            return arrayOfNulls(size)
        }
    }
}
