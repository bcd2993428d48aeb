/*
 * Holds one device icon's text fields, resource ids, URLs, local paths and cover size, and carries
 * it between Android components through a Parcel. writeToParcel and Creator.createFromParcel must
 * keep the same field order, because a Parcel is read back strictly in sequence. Each nullable Int
 * is written as a flag, 0 for null or 1 followed by the value, while strings are written directly.
 * The secondary constructors leave the unset fields at empty strings or the primary defaults, such
 * as a 500 by 500 cover.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Des : 设备Icon Bean
 */
data class DeviceIconBean(
    var type: String?,
    var title: String?,
    var coverUrl: String?,
    var alias: String?,
    var logoRes: Int? = 0,
    var designRes: Int? = 0,
    var typeId: String? = "",
    var style: Int?= 0,
    var tint: String? = "",
    var id: String? = "",
    var designUrl: String? = "",
    var localCoverPath: String?="",
    var localDesignPath: String?="",
    var coverHeight: Int? = 500,
    var coverWidth: Int? = 500
) : Parcelable {
    /**
     * Only type is given, so title, coverUrl and alias become empty strings and every other field
     * keeps its default.
     */
    constructor(type: String) : this(type, "", "", "")
    /**
     * Fixes type to "inner" and carries resource ids rather than URLs, with empty title and
     * coverUrl.
     */
    constructor(alias: String, logoRes: Int, designRes: Int) : this(
        "inner",
        "",
        "",
        alias,
        logoRes,
        designRes
    )

    /**
     * designUrl comes after several defaulted positions in the primary constructor, so it is
     * assigned in the body instead.
     */
    constructor(type: String, coverUrl: String?, designUrl: String?) : this(type, "", coverUrl, "") {
        this.designUrl = designUrl
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(coverUrl)
        parcel.writeString(alias)
        // For example, a logoRes of 7 writes 1 then 7, while null writes a single 0 and no value.
        if (logoRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logoRes!!)
        }
        if (designRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(designRes!!)
        }
        parcel.writeString(typeId)
        if (style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(style!!)
        }
        parcel.writeString(tint)
        parcel.writeString(id)
        parcel.writeString(designUrl)
        parcel.writeString(localCoverPath)
        parcel.writeString(localDesignPath)
        if (coverHeight == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverHeight!!)
        }
        if (coverWidth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coverWidth!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DeviceIconBean> {
        override fun createFromParcel(parcel: Parcel): DeviceIconBean {
            // Kotlin evaluates arguments left to right, so each flag is read before its value and
            // the reads match the write order.
            return DeviceIconBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeviceIconBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The framework looks for this static CREATOR field when it rebuilds the class from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceIconBean> = Creator()
    }
}
