/*
 * Holds one photo-frame template theme as a Gson-mapped bean whose container, text, time,
 * location, exif and icon slots are each an optional style object. Besides parsing, it can lend
 * its container colours and text fonts to another theme through applyAppearanceFrom, which
 * overwrites only slots both themes already have. It is also Parcelable: writeToParcel and
 * CREATOR.createFromParcel must read and write the fields in the same order, since the stream
 * carries no field names.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * widthHeightRatio is the only constructor field without a SerializedName annotation.
 */
data class EditTemplateThemeBean(
    @SerializedName("name") var name: String = "",
    @SerializedName("alias") var alias: String = "",
    @SerializedName("isDefault") var isDefault: Boolean = false,
    var widthHeightRatio: Float = 0f,
    @SerializedName("container") var container: TemplateContainerBean? = null,
    @SerializedName("deviceName") var deviceName: TemplateTextStyleBean? = null,
    @SerializedName("shootTime") var shootTime: TemplateTimeStyleBean? = null,
    @SerializedName("shootClockTime") var shootClockTime: TemplateTextStyleBean? = null,
    @SerializedName("location") var location: TemplateLocationStyleBean? = null,
    @SerializedName("address") var address: TemplateTextStyleBean? = null,
    @SerializedName("exif") var exif: TemplateExifStyleBean? = null,
    @SerializedName("brandIcon") var brandIcon: TemplateIconStyleBean? = null,
    @SerializedName("userAvatar") var userAvatar: TemplateIconStyleBean? = null,
    @SerializedName("illust") var illust: TemplateIconStyleBean? = null,
    @SerializedName("signature") var signature: TemplateTextStyleBean? = null,
    @SerializedName("themeName") var themeName: TemplateTextStyleBean? = null,
    @SerializedName("caption") var caption: TemplateTextStyleBean? = null,
    @SerializedName("text1") var text1: TemplateTextStyleBean? = null,
    @SerializedName("text2") var text2: TemplateTextStyleBean? = null,
    @SerializedName("text3") var text3: TemplateTextStyleBean? = null,
    @SerializedName("text4") var text4: TemplateTextStyleBean? = null,
    @SerializedName("text5") var text5: TemplateTextStyleBean? = null,
    @SerializedName("text6") var text6: TemplateTextStyleBean? = null,
    @SerializedName("text7") var text7: TemplateTextStyleBean? = null
) : Parcelable {

    // The linked map keeps insertion order, so iteration always yields text1 through text7 in
    // sequence; entries whose style is null are still present with a null value.
    fun ticketTextStyles(): LinkedHashMap<String, TemplateTextStyleBean?> = linkedMapOf(
        "text1" to text1,
        "text2" to text2,
        "text3" to text3,
        "text4" to text4,
        "text5" to text5,
        "text6" to text6,
        "text7" to text7
    )

    // Falls back to alias when name is empty or only whitespace, e.g. name "  " with alias
    // "Classic" returns "Classic"; both blank returns alias unchanged.
    fun displayName(): String = name.ifBlank { alias }

    // Copies appearance only, not content or layout; brandIcon, userAvatar, illust,
    // widthHeightRatio, name and alias are left untouched.
    fun applyAppearanceFrom(theme: EditTemplateThemeBean) {
        // The container is replaced with a copy rather than edited, so its remaining fields are
        // kept and any other holder of the old container object does not see the change; with no
        // local container a default TemplateContainerBean is used as the base.
        theme.container?.let {
            val old = container ?: TemplateContainerBean()
            container = old.copy(bgType = it.bgType, bgColor = it.bgColor, iconDividerColor = it.iconDividerColor)
        }

        // Unlike the container, text slots missing on this theme are not created, so a style
        // absent here stays null even when the source theme defines it.
        applyTextStyle(deviceName, theme.deviceName)
        applyTextStyle(shootTime, theme.shootTime)
        applyTextStyle(shootClockTime, theme.shootClockTime)
        applyTextStyle(location, theme.location)
        applyTextStyle(address, theme.address)
        applyTextStyle(exif, theme.exif)
        applyTextStyle(signature, theme.signature)
        applyTextStyle(themeName, theme.themeName)
        applyTextStyle(caption, theme.caption)
        applyTextStyle(text1, theme.text1)
        applyTextStyle(text2, theme.text2)
        applyTextStyle(text3, theme.text3)
        applyTextStyle(text4, theme.text4)
        applyTextStyle(text5, theme.text5)
        applyTextStyle(text6, theme.text6)
        applyTextStyle(text7, theme.text7)
    }

    // Mutates the target object in place, so every reference that shares that style object sees
    // the new font size, font URL and colour.
    private fun applyTextStyle(target: TemplateTextStyleBean?, source: TemplateTextStyleBean?) {
        // A null on either side means nothing to copy or nowhere to copy it, so the slot is
        // skipped silently.
        if (target == null || source == null) return
        target.fontSize = source.fontSize
        target.fontUrl = source.fontUrl
        target.color = source.color
    }

    // Zero signals that the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // The write order here is the read order in createFromParcel; inserting or moving a field on
    // one side only shifts every later read.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(alias)
        // Booleans are stored as 1 or 0 and read back as any non-zero value meaning true.
        dest.writeInt(if (isDefault) 1 else 0)
        dest.writeFloat(widthHeightRatio)
        // Container, time, location, exif and icon slots use a manual 0/1 presence flag followed
        // by the bean's own fields, while the other slots go through writeParcelable, which
        // records the class and handles null itself; the reader must use the matching scheme per
        // slot.
        dest.writeInt(if (container == null) 0 else 1)
        container?.writeToParcel(dest, flags)
        dest.writeParcelable(deviceName, flags)
        dest.writeInt(if (shootTime == null) 0 else 1)
        shootTime?.writeToParcel(dest, flags)
        dest.writeParcelable(shootClockTime, flags)
        dest.writeInt(if (location == null) 0 else 1)
        location?.writeToParcel(dest, flags)
        dest.writeParcelable(address, flags)
        dest.writeInt(if (exif == null) 0 else 1)
        exif?.writeToParcel(dest, flags)
        dest.writeInt(if (brandIcon == null) 0 else 1)
        brandIcon?.writeToParcel(dest, flags)
        dest.writeInt(if (userAvatar == null) 0 else 1)
        userAvatar?.writeToParcel(dest, flags)
        dest.writeInt(if (illust == null) 0 else 1)
        illust?.writeToParcel(dest, flags)
        dest.writeParcelable(signature, flags)
        dest.writeParcelable(themeName, flags)
        dest.writeParcelable(caption, flags)
        dest.writeParcelable(text1, flags)
        dest.writeParcelable(text2, flags)
        dest.writeParcelable(text3, flags)
        dest.writeParcelable(text4, flags)
        dest.writeParcelable(text5, flags)
        dest.writeParcelable(text6, flags)
        dest.writeParcelable(text7, flags)
    }

    // Arguments are positional, so their order must follow both the constructor signature and the
    // write order in writeToParcel.
    companion object CREATOR : Parcelable.Creator<EditTemplateThemeBean> {
        /**
         * The readString results are asserted non-null, which holds because name and alias are
         * non-null Strings when written; a parcel from any other source with a null there throws.
         */
        override fun createFromParcel(parcel: Parcel): EditTemplateThemeBean {
            return EditTemplateThemeBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readFloat(),
                if (parcel.readInt() == 0) null else TemplateContainerBean.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                if (parcel.readInt() == 0) null else TemplateTimeStyleBean.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                if (parcel.readInt() == 0) null else TemplateLocationStyleBean.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                if (parcel.readInt() == 0) null else TemplateExifStyleBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TemplateIconStyleBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TemplateIconStyleBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TemplateIconStyleBean.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader),
                parcel.readParcelable(EditTemplateThemeBean::class.java.classLoader)
            )
        }

        /**
         * Returns an array of the requested size with every element null, as the
         * Parcelable.Creator contract requires.
         */
        override fun newArray(size: Int): Array<EditTemplateThemeBean?> = arrayOfNulls(size)
    }
}
