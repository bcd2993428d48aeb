/*
 * Carries a version record (os, number, id, name, content, url, force flag) as a Parcelable, so it
 * can pass between Android components. writeToParcel writes it and the nested Creator rebuilds it
 * in the same field order.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class VersionBean(var os:String?,
                       var version:Int=0,
                       var id:String?,
                       var name:String?,
                       var content:String?,
                       var url:String?,
                       var force:Int=0):Parcelable {

    //此处的CREATOR不能写错
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionBean> = Creator()
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * version and force are non-null Ints, so they are written directly with no presence flag,
     * unlike UserBean's nullable Ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(os)
        dest.writeInt(version)
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(content)
        dest.writeString(url)
        dest.writeInt(force)
    }

    class Creator : Parcelable.Creator<VersionBean> {
        override fun createFromParcel(parcel: Parcel): VersionBean {
            // Reads in constructor parameter order, which matches the write order above. A string
            // written as null reads back as null, which the nullable String parameters accept.
            return VersionBean(
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt())
        }

        //新建VersionBean类型的数组，并返回,其长度是size
        override fun newArray(size: Int): Array<VersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
