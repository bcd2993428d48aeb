/*
 * Holds a titled group of device icons, filled from JSON by Gson or passed between components as a
 * Parcelable. The list is written into the same Parcel through each DeviceIconBean's own
 * writeToParcel, and the Creator reads it back with DeviceIconBean.CREATOR in the same order.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Des : 设备类型列表 Bean
 */
data class DeviceListBean(
    var title: String?,
    var id: String?,
    var tips: String?,
    // 设备类型集合
    @SerializedName(value = "iconList", alternate = ["illustList"])
    var iconList: ArrayList<DeviceIconBean>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(id)
        parcel.writeString(tips)
        // A null list writes only 0, so an empty list, written as 1 then 0, comes back empty
        // rather than null.
        if (iconList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(iconList!!.size)
            for (i in iconList!!) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceListBean> {
        override fun createFromParcel(parcel: Parcel): DeviceListBean {
            return DeviceListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<DeviceIconBean>().apply {
                    // The count is read once, so a size of 3 makes the loop read three icons
                    // straight after it.
                    for (i in 0 until parcel.readInt()) {
                        add(DeviceIconBean.CREATOR.createFromParcel(parcel))
                    }
                })
        }

        override fun newArray(size: Int): Array<DeviceListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceListBean> = Creator()
    }
}
