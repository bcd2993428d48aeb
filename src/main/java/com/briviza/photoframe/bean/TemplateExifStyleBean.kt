/*
 * Adds four EXIF display values, ISO, aperture, focal length and shutter, as strings with defaults
 * on top of the text style inherited from TemplateTextStyleBean. In a parcel the subclass fields
 * come first and the parent's style follows.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplateExifStyleBean(
    @SerializedName("iso")
    var iso: String = "100",

    @SerializedName("apert")
    var apert: String = "2.8",

    @SerializedName("focal")
    var focal: String = "30",

    @SerializedName("shutter")
    var shutter: String = "0.02"
) : TemplateTextStyleBean(), Parcelable {
    /**
     * These four strings and then the inherited text style are written, in the order Creator
     * reads them back; changing one side alone misaligns every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iso)
        dest.writeString(apert)
        dest.writeString(focal)
        dest.writeString(shutter)
        super.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<TemplateExifStyleBean> {
        /**
         * The data class constructor takes only the four EXIF strings. The rest of the parcel is
         * therefore read into a separate TemplateTextStyleBean, and its style is copied onto the
         * new object, which keeps the parent fields in the order super.writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): TemplateExifStyleBean =
                TemplateExifStyleBean(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!).apply { copyStyleFrom(TemplateTextStyleBean(parcel)) }

        override fun newArray(size: Int): Array<TemplateExifStyleBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateExifStyleBean> = Creator()
    }
}
