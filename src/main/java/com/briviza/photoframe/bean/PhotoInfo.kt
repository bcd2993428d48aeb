/*
 * Holds one photo's file paths, pixel size, capture metadata and optional user, logo and address
 * data, and carries them between Android components as a Parcelable. Of the three paths, path is
 * the working image, and the two ensure methods fill originPath or overlayPath from it when they
 * are blank. adjustSourcePath picks overlayPath first. writeToParcel and Creator must read and
 * write the same fields in the same order with the same presence flags.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PhotoInfo(
    var path: String? = "", // 可以修改图片 前期可设置为原始图片，经修改后变为修改后的图片
    var originPath: String? = "", // 原始图片
    var overlayPath: String? = "", // 叠加后图片
    var width: Int? = 0,
    var height: Int? = 0,

    var date: Long? = 0,
    var latitude: String? = "", // 纬度
    var longitude: String? = "", // 经度
    var device: String? = "", // 设备
    var brand: String? = "", // 品牌

    var focalLength: String? = "", // 焦距
    var iso: String? = "",
    var exposureTime: String? = "", // 曝光时间
    var aperture: String? = "", // 光圈

    var userName: String? = "", // 用户名
    var logo: DeviceIconBean? = null,
    var address: AddressBean? = null
) : Parcelable {

    /**
     * Copies path only while originPath is null or blank, so once set it no longer follows later
     * changes to path.
     */
    fun ensureOriginPath() {
        if (originPath.isNullOrBlank()) {
            originPath = path
        }
    }

    /**
     * Same rule as ensureOriginPath, applied to overlayPath.
     */
    fun ensureOverlayPath() {
        if (overlayPath.isNullOrBlank()) {
            overlayPath = path
        }
    }

    fun adjustSourcePath(): String? {
        /**
         * 0、overlayPath为空时先用path补全;
         * 1、如果overlayPath不为空，则使用叠加后的路径;
         * 2、否则如果path不为空，则使用path;
         * 3、否则返回null;
         */
        ensureOverlayPath()
        // The call above may have copied path in, so with path "a.jpg" and a blank overlayPath,
        // overlayPath becomes "a.jpg" and is returned; calling this method can therefore change
        // overlayPath.
        if (!overlayPath.isNullOrBlank()) {
            return overlayPath
        } else if (!path.isNullOrBlank()) {
            return path
        }
        // Reached when path is null or blank as well.
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(originPath)
        parcel.writeString(overlayPath)
        // Each nullable number is written as a 0/1 presence flag, followed by the value only when
        // present, so a null survives the round trip instead of turning into 0.
        if (width == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(width!!)
        }

        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(height!!)
        }

        if (date == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(date!!)
        }

        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(device)
        parcel.writeString(brand)

        parcel.writeString(focalLength)
        parcel.writeString(iso)
        parcel.writeString(exposureTime)
        parcel.writeString(aperture)

        parcel.writeString(userName)
        // The logo's own fields go inline after the flag, and the read side relies on
        // DeviceIconBean.CREATOR consuming exactly what this call wrote before address is read.
        if (logo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            logo!!.writeToParcel(parcel, flags)
        }

        if (address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            address!!.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<PhotoInfo> {
        override fun createFromParcel(parcel: Parcel): PhotoInfo {
            // Kotlin evaluates arguments left to right, so the reads follow the constructor's
            // parameter order, which must match the write order above; each flag is read before
            // its optional value.
            return PhotoInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else DeviceIconBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AddressBean.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PhotoInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoInfo> = Creator()
    }
}
