/*
 * Records one popup's id and creation time so it can be passed between Android components as a
 * Parcelable, written as the string id followed by the long time.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 用于记录全局的一些弹窗信息
 */
data class PopData(
    var popId: String, // 弹窗ID
    var createTime: Long // 创建时间
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(popId)
        dest.writeLong(createTime)
    }

    class Creator : Parcelable.Creator<PopData> {
        override fun createFromParcel(parcel: Parcel): PopData {
            // The !! throws if the parcel holds a null string there, but popId is non-null, so
            // parcels written by writeToParcel always contain a string.
            return PopData(
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<PopData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopData> = Creator()
    }
}
