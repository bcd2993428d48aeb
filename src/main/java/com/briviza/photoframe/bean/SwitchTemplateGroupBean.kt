/*
 * Models a titled, sorted group of template items that Gson fills from JSON by the serialized
 * names and that Android carries between components as a Parcelable. writeToParcel writes the item
 * count, then each item through the item's own writeToParcel, then sort, title, headImgUrl and id,
 * and createFromParcel must read them back in exactly that order.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SwitchTemplateGroupBean(
    @SerializedName("templateList") var templateList: List<SwitchTemplateItemBean> = listOf(),
    @SerializedName("sort") var sort: Int = 0,
    @SerializedName("title") var title: String = "",
    @SerializedName("headImgUrl") var headImgUrl: String = "",
    @SerializedName("id") var id: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many item records follow: two items
        // write 2, then two item records.
        dest.writeInt(templateList.size)
        templateList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(sort)
        dest.writeString(title)
        dest.writeString(headImgUrl)
        dest.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<SwitchTemplateGroupBean> {
        override fun createFromParcel(parcel: Parcel): SwitchTemplateGroupBean {
            val templateListSize = parcel.readInt()
            val templateList = ArrayList<SwitchTemplateItemBean>(templateListSize)
            for (i in 0 until templateListSize) {
                // Items are read inline through the item creator, matching the inline write, so no
                // class name is stored in the parcel.
                templateList.add(SwitchTemplateItemBean.createFromParcel(parcel))
            }
            val sort = parcel.readInt()
            val title = parcel.readString()!!
            val headImgUrl = parcel.readString()!!
            val id = parcel.readInt()
            return SwitchTemplateGroupBean(templateList, sort, title, headImgUrl, id)
        }

        override fun newArray(size: Int): Array<SwitchTemplateGroupBean?> {
            return arrayOfNulls(size)
        }
    }
}
