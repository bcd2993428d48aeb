/*
 * Holds the custom parameters for a border template or a multi-camera frame: an alias, a title and
 * two optional lists, flattened into a Parcel by hand. writeToParcel and CREATOR.createFromParcel
 * walk the same layout. That layout is alias, title, then, for each list, a presence flag, a size
 * and the elements. Each element is written and read by its own type's Parcelable code.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @Description 画边和多机型框的自定义参数
 */
data class TemplateOptionsBean(
    var alias: String? = "",
    var title: String? = "",
    var cameraList: ArrayList<CustomParamsBean>? = null,
    var borderList: ArrayList<BorderParamsBean>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alias)
        dest.writeString(title)
        // A null list is written as a single 0. Otherwise it is 1, the size, then the elements, so
        // two cameras give 1, 2 and two element blocks, and an empty list gives 1, 0, which stays
        // distinct from null.
        cameraList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
        borderList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TemplateOptionsBean> {
        override fun createFromParcel(parcel: Parcel): TemplateOptionsBean {
            val alias = parcel.readString()
            val title = parcel.readString()
            val hasCameraList = parcel.readInt()
            var cameraList: ArrayList<CustomParamsBean>? = null
            if (hasCameraList != 0) {
                val size = parcel.readInt()
                cameraList = ArrayList(size)
                repeat(size) {
                    // parcelableCreator finds the element class's CREATOR, so each element must
                    // read back exactly what it wrote, or every later field is misread.
                    cameraList.add(parcelableCreator<CustomParamsBean>().createFromParcel(parcel))
                }
            }
            val hasBorderList = parcel.readInt()
            var borderList: ArrayList<BorderParamsBean>? = null
            if (hasBorderList != 0) {
                val size = parcel.readInt()
                borderList = ArrayList(size)
                repeat(size) {
                    borderList.add(parcelableCreator<BorderParamsBean>().createFromParcel(parcel))
                }
            }
            return TemplateOptionsBean(alias, title, cameraList, borderList)

        }

        override fun newArray(size: Int): Array<TemplateOptionsBean?> {
            return arrayOfNulls(size)
        }
    }
}
