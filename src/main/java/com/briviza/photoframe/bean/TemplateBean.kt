/*
 * Holds a record of nullable text fields, three nullable ints, a non-null resource id and an
 * optional list of PhotoInfo, and moves it between Android components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel walk the fields in one fixed order, so any field that
 * is added, removed or moved must change in both at the same spot. The list entries are written
 * and rebuilt by PhotoInfo's own writeToParcel and CREATOR. displayImage reads the fields to
 * choose one image string.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, photoList included.
 * copy shares the same list instance rather than duplicating it.
 */
data class TemplateBean (

    var id : String ?="",
    var typeId : String ?="",
    var sort : Int ?=0,
    var title : String ?="",
    var alias : String ?="",
    var intro : String ?="",
    var coverUrl : String ?="",
    var coverWidth : Int ?=0,
    var coverHeight : Int ?=0,
    var name : String ?="",
    var picUrl : String ?="",
    var previewUrl : String ?="",
    var thumbUrl : String ?="",
    var img : String ?="",
    var cameraName : String ?="",
    var deviceName : String ?="",
    var focalLength : String ?="",
    var aperture : String ?="",
    var shutter : String ?="",
    var exposureTime : String ?="",
    var iso : String ?="",
    var shootTime : String ?="",
    var location : String ?="",
    var address : String ?="",
    var localCoverRes : Int =0,

    var photoList : ArrayList<PhotoInfo> ?=null)

    : Parcelable
{

    // Example: coverUrl "", picUrl null and previewUrl "a" give "a". If all four are null or
    // empty, img is returned as it stands, even when it is itself null or "".
    fun displayImage() : String? {
        // The fields default to "" (also when the JSON lacks them), so an empty one is passed
        // over to the next, as a null one would be.
        return listOf(coverUrl, picUrl, previewUrl, thumbUrl).firstOrNull { !it.isNullOrEmpty() } ?: img
    }


    // Nullable numbers and the photo list are written behind a flag: 0 for null, 1 followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(typeId)
        // Example: sort = 5 writes 1 then 5, while null writes only 0.
        if (sort == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sort!!)
        }
        dest.writeString(title)
        dest.writeString(alias)
        dest.writeString(intro)
        dest.writeString(coverUrl)
        if (coverWidth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coverWidth!!)
        }
        if (coverHeight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(coverHeight!!)
        }

        dest.writeString(name)
        dest.writeString(picUrl)
        dest.writeString(previewUrl)
        dest.writeString(thumbUrl)
        dest.writeString(img)
        dest.writeString(cameraName)
        dest.writeString(deviceName)
        dest.writeString(focalLength)
        dest.writeString(aperture)
        dest.writeString(shutter)
        dest.writeString(exposureTime)
        dest.writeString(iso)
        dest.writeString(shootTime)
        dest.writeString(location)
        dest.writeString(address)

        // localCoverRes is a non-null Int, so it is written bare with no flag and read back bare
        // at the same position.
        dest.writeInt(localCoverRes);


        if (photoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the entries so the reader knows how many to rebuild. An empty
            // list writes 1 then 0 and comes back as an empty list, not null.
            dest.writeInt(photoList!!.size)
            for (photoInfo in photoList!!) {
                photoInfo.writeToParcel(dest, flags)
            }
        }
    }

    // 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TemplateBean> = object : Parcelable.Creator<TemplateBean> {
            override fun createFromParcel(`in`: Parcel): TemplateBean {
                val id = `in`.readString()
                val typeId = `in`.readString()
                // The flag is read first, and the value is read only when the flag is non-zero.
                // This consumes exactly what writeToParcel wrote for the null and non-null cases.
                val sort = if (`in`.readInt() == 0) null else `in`.readInt()
                val title = `in`.readString()
                val alias = `in`.readString()
                val intro = `in`.readString()
                val coverUrl = `in`.readString()
                val coverWidth = if (`in`.readInt() == 0) null else `in`.readInt()
                val coverHeight = if (`in`.readInt() == 0) null else `in`.readInt()
                val name = `in`.readString()
                val picUrl = `in`.readString()
                val previewUrl = `in`.readString()
                val thumbUrl = `in`.readString()
                val img = `in`.readString()
                val cameraName = `in`.readString()
                val deviceName = `in`.readString()
                val focalLength = `in`.readString()
                val aperture = `in`.readString()
                val shutter = `in`.readString()
                val exposureTime = `in`.readString()
                val iso = `in`.readString()
                val shootTime = `in`.readString()
                val location = `in`.readString()
                val address = `in`.readString()
                val localCoverRes = `in`.readInt()

                var photoList: ArrayList<PhotoInfo>? = null
                if (`in`.readInt() != 0) {
                    val size = `in`.readInt()
                    // The list is pre-sized to the written count; entries are then read back in
                    // their written order.
                    photoList = ArrayList(size)
                    for (i in 0 until size) {
                        photoList.add(PhotoInfo.CREATOR.createFromParcel(`in`))
                    }
                }

                // Arguments are positional in constructor order. Swapping two String arguments
                // would still compile but silently swap their values.
                return TemplateBean(id, typeId, sort, title, alias, intro, coverUrl, coverWidth,
                    coverHeight, name, picUrl, previewUrl, thumbUrl, img,
                    cameraName, deviceName, focalLength, aperture, shutter, exposureTime,
                    iso, shootTime, location, address,
                    localCoverRes, photoList)
            }

            // Used by the framework to allocate arrays of this type before filling them.
            override fun newArray(size: Int): Array<TemplateBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
