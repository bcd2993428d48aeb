/*
 * Carries one location result (street, town, city, province, country and codes) that Gson fills
 * from JSON and Android passes between components as a hand-written Parcelable. Three properties
 * accept either of two JSON key names, so two response shapes map onto the same object. The Parcel
 * constructor must read exactly what writeToParcel writes, in the same order, or every later field
 * shifts.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills country from "country" or "countryName", province from "province" or
 * "principalSubdivision", and district from "district" or "locality". If both keys of a pair
 * appear in the JSON, the one processed last wins.
 */
data class AddressBean(
    var town_code:String?,
    var direction:String?,
    var street:String?,
    var country_code_iso2:String?,
    var city_level:Int?,
    var country_code:Int?,
    @SerializedName(value = "country", alternate = ["countryName"])
    var country:String?,
    var city:String?,
    var distance:String?,

    @SerializedName(value = "province", alternate = ["principalSubdivision"])
    var province:String?,
    var adcode:String?,
    var street_number:String?,
    var town:String?,
    var country_code_iso:String?,
    @SerializedName(value = "district", alternate = [ "locality"])
    var district:String?,
    var address:String?
):Parcelable {
    /**
     * Consumes four strings, then city_level and country_code as a flag plus value each, then ten
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(town_code)
        parcel.writeString(direction)
        parcel.writeString(street)
        parcel.writeString(country_code_iso2)
        // A city_level of 2 writes 1 then 2. A null writes only 0, and the constructor then skips
        // the second readInt.
        if (city_level == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(city_level!!)
        }
        if (country_code == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(country_code!!)
        }
        parcel.writeString(country)
        parcel.writeString(city)
        parcel.writeString(distance)
        parcel.writeString(province)
        parcel.writeString(adcode)
        parcel.writeString(street_number)
        parcel.writeString(town)
        parcel.writeString(country_code_iso)
        parcel.writeString(district)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            return AddressBean(parcel)
        }

        override fun newArray(size: Int): Array<AddressBean?> {
            return arrayOfNulls(size)
        }
    }


}
