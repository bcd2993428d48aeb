/*
 * Carries a location text entry: a latitude and longitude pair on top of every inherited text
 * style field. Its parcel holds lat, lng, then the base style block. The creator rebuilds the base
 * part by reading that block into a temporary style object and copying it over.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description  模版中使用的地址文本（含经纬度）
 */
data class TemplateLocationStyleBean(
    @SerializedName("lat")
    var lat: String = "",
    @SerializedName("lng")
    var lng: String = ""
) : TemplateTextStyleBean(), Parcelable {
    /**
     * Writes lat and then lng, then the inherited text style, and createFromParcel reads them in
     * that same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lat)
        parcel.writeString(lng)
        super.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<TemplateLocationStyleBean> {
        override fun createFromParcel(parcel: Parcel): TemplateLocationStyleBean {
            return TemplateLocationStyleBean(
                parcel.readString()!!,
                parcel.readString()!!
            ).apply { copyStyleFrom(TemplateTextStyleBean(parcel)) }
        }

        override fun newArray(size: Int): Array<TemplateLocationStyleBean?> {
            return arrayOfNulls(size)
        }
    }
}
