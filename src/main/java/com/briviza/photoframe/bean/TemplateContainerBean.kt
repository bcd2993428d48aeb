/*
 * Holds a template's container layout: background kind and color, paddings on four sides plus a
 * maximum, frame height, shadow and radius, a divider color, an alias and a title. Gson fills it
 * through the SerializedName keys, and it travels between Android components as a Parcelable. Two
 * helpers classify bgType without regard to case. writeToParcel and the nested Creator share one
 * fixed field order: two strings, eight floats, then three strings.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TemplateContainerBean(
        @SerializedName("bgType")
        var bgType: String = "",

        @SerializedName("bgColor")
        var bgColor: String = "",

        @SerializedName("paddingMax")
        var paddingMax: Float = 0f,

        @SerializedName("paddingTop")
        var paddingTop: Float = 0f,

        @SerializedName("frameHeight")
        var frameHeight: Float = 0f,

        @SerializedName("frameShadow")
        var frameShadow: Float = 0f,

        @SerializedName("frameRadius")
        var frameRadius: Float = 0f,

        @SerializedName("paddingLeft")
        var paddingLeft: Float = 0f,

        @SerializedName("paddingRight")
        var paddingRight: Float = 0f,

        @SerializedName("paddingBottom")
        var paddingBottom: Float = 0f,

        @SerializedName("iconDividerColor")
        var iconDividerColor: String = "",

        @SerializedName("alias")
        var alias: String = "",

        @SerializedName("title")
        var title: String= ""
) : Parcelable {

    /**
     * This is a prefix match, so any bgType that begins with blur in any case counts, while
     * isColorBackground needs the whole value to equal color. A blank bgType matches neither.
     */
    fun isBlurBackground() = bgType.startsWith("blur", ignoreCase = true)

    fun isColorBackground() = bgType.equals("color", ignoreCase = true)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must stay identical to the constructor's parameter order, because Creator
     * reads the values back by position with no keys.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bgType)
        dest.writeString(bgColor)
        dest.writeFloat(paddingMax)
        dest.writeFloat(paddingTop)
        dest.writeFloat(frameHeight)
        dest.writeFloat(frameShadow)
        dest.writeFloat(frameRadius)
        dest.writeFloat(paddingLeft)
        dest.writeFloat(paddingRight)
        dest.writeFloat(paddingBottom)
        dest.writeString(iconDividerColor)

        dest.writeString(alias)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<TemplateContainerBean> {
        /**
         * Reads the values in the same order writeToParcel wrote them and passes them
         * positionally, so reordering the constructor parameters breaks the round trip too. Each
         * !! throws if a string slot holds null, which the non-null String fields keep
         * writeToParcel from writing.
         */
        override fun createFromParcel(parcel: Parcel): TemplateContainerBean =
                TemplateContainerBean(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readFloat(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!)

        override fun newArray(size: Int): Array<TemplateContainerBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemplateContainerBean> = Creator()
    }
}
