/*
 * Carries a time as display text and as milliseconds on top of the inherited text style, and
 * round-trips through a Parcel; Gson maps the two fields by their SerializedName keys.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TemplateTimeStyleBean(
        @SerializedName("time")
        var time: String = "",
        @SerializedName("timeInMillis")
        var timeInMillis: Long = 0
) : TemplateTextStyleBean(), Parcelable {

    /**
     * Writes time, then timeInMillis, then the inherited text style. createFromParcel must read
     * them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(time)
        parcel.writeLong(timeInMillis)
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<TemplateTimeStyleBean> {
        override fun createFromParcel(parcel: Parcel): TemplateTimeStyleBean {
            // A null time string in the parcel throws here; the remaining parcel data feeds a
            // TemplateTextStyleBean constructor, whose result copyStyleFrom then applies.
            return TemplateTimeStyleBean(
                    parcel.readString()!!,
                    parcel.readLong()
            ).apply { copyStyleFrom(TemplateTextStyleBean(parcel)) }
        }

        override fun newArray(size: Int): Array<TemplateTimeStyleBean?> {
            return arrayOfNulls(size)
        }
    }
}
