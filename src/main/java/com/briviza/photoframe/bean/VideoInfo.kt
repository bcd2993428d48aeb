/*
 * Holds a video's path, size and duration together with its caption texts and optional logo and
 * sticker icons, and flattens them to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores only values and no field names. Each nullable icon is preceded by an int flag, so the
 * reader knows whether icon data follows.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class VideoInfo(
    var videoPath: String = "",
    var width: Int = 1080,
    var height: Int = 1920,
    var durationMs: Long = 0,
    var dateText: String = "2026.08.05",
    var locationText: String = "中国·新疆",
    var deviceName: String = "MAVIC 3 PRO",
    var brandName: String = "DJI",
    var logo: DeviceIconBean? = null,
    var sticker: DeviceIconBean? = null,
    var customText: String = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoPath)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeLong(durationMs)
        dest.writeString(dateText)
        dest.writeString(locationText)
        dest.writeString(deviceName)
        dest.writeString(brandName)
        // A flag of 0 marks an absent icon and 1 a present one. createFromParcel checks only for
        // 0, so any nonzero flag would be read as present.
        if (logo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            logo!!.writeToParcel(dest, flags)
        }
        if (sticker == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sticker!!.writeToParcel(dest, flags)
        }
        dest.writeString(customText)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<VideoInfo> {
        /**
         * Reads back in the order writeToParcel wrote. The !! calls throw if a string slot holds
         * null, which writeToParcel never writes, because these fields are non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel) = VideoInfo(
            videoPath       = parcel.readString()!!,
            width           = parcel.readInt(),
            height          = parcel.readInt(),
            durationMs      = parcel.readLong(),
            dateText        = parcel.readString()!!,
            locationText    = parcel.readString()!!,
            deviceName      = parcel.readString()!!,
            brandName       = parcel.readString()!!,
            logo            = if (parcel.readInt() == 0) null else DeviceIconBean.CREATOR.createFromParcel(parcel),
            sticker         = if (parcel.readInt() == 0) null else DeviceIconBean.CREATOR.createFromParcel(parcel),
            customText      = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<VideoInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoInfo> = Creator()
    }
}
