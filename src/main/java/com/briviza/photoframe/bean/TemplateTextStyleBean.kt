/*
 * Describes a plain text element of a template, with its visibility, color, font, size, current
 * and default text, format choices, spacing, alias and title. It has JSON names for Gson and a
 * hand-written Parcel form. The Parcel constructor reads the fields in the exact order
 * writeToParcel writes them. A subclass writes its own fields first and then this block through
 * super.writeToParcel. It rebuilds the block by constructing a style from the parcel and passing
 * it to copyStyleFrom.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @Description  模版中使用的文本（常规文本样式）
 */
open class TemplateTextStyleBean(
    @SerializedName("show")
    var show: Boolean = false,
    @SerializedName("color")
    var color: String = "",
    @SerializedName("fontUrl")
    var fontUrl: String = "",
    @SerializedName("fontSize")
    var fontSize: Int = 0,
    @SerializedName("currentText")
    var currentText: String = "",
    @SerializedName("defaultText")
    var defaultText: String = "",
    @SerializedName("formatStyle")
    var formatStyle: List<String> = listOf(),
    @SerializedName("defaultFormat")
    var defaultFormat: String = "",
    @SerializedName("letterSpacing")
    var letterSpacing: Float = 0F,
    @SerializedName("alias")
    var alias: String = "",
    @SerializedName("title")
    var title: String = "",
) : Parcelable {
    /**
     * Starts from all defaults, then overwrites each field. A null string read from the parcel
     * becomes an empty string, and the boolean comes back true for any nonzero byte.
     */
    constructor(parcel: Parcel) : this() {
        show = parcel.readByte() != 0.toByte()
        color = parcel.readString() ?: ""
        fontUrl = parcel.readString() ?: ""
        fontSize = parcel.readInt()
        currentText = parcel.readString() ?: ""
        defaultText = parcel.readString() ?: ""
        // readStringList fills this fresh mutable list in place, so formatStyle ends up as a new
        // list owned by this object.
        formatStyle = mutableListOf<String>().apply { parcel.readStringList(this) }
        defaultFormat = parcel.readString() ?: ""
        letterSpacing = parcel.readFloat()
        alias = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (show) 1 else 0)
        parcel.writeString(color)
        parcel.writeString(fontUrl)
        parcel.writeInt(fontSize)
        parcel.writeString(currentText)
        parcel.writeString(defaultText)
        parcel.writeStringList(formatStyle)
        parcel.writeString(defaultFormat)
        parcel.writeFloat(letterSpacing)
        parcel.writeString(alias)
        parcel.writeString(title)
    }

    /**
     * Takes every field above from [style]. A subclass's creator uses it for the inherited part of
     * its parcel, which the parcel constructor reads.
     */
    fun copyStyleFrom(style: TemplateTextStyleBean) {
        show = style.show
        color = style.color
        fontUrl = style.fontUrl
        fontSize = style.fontSize
        currentText = style.currentText
        defaultText = style.defaultText
        // Assigns the same list object, so both beans share formatStyle afterwards instead of
        // holding copies.
        formatStyle = style.formatStyle
        defaultFormat = style.defaultFormat
        letterSpacing = style.letterSpacing
        alias = style.alias
        title = style.title
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemplateTextStyleBean> {
        override fun createFromParcel(parcel: Parcel): TemplateTextStyleBean {
            return TemplateTextStyleBean(parcel)
        }

        override fun newArray(size: Int): Array<TemplateTextStyleBean?> {
            return arrayOfNulls(size)
        }
    }
}
