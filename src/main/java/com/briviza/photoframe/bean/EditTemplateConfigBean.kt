/*
 * Carries a template's themes and edit action names, with Gson keys set by SerializedName, and
 * lets callers pick the default theme or find one by alias. Parcelling writes the theme count,
 * then each theme's own data, then editActions. The parcel constructor reads them back in that
 * same order, so both sides must change together.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class EditTemplateConfigBean(
    //模板主题
    @SerializedName("theme")
    var theme: List<EditTemplateThemeBean> = emptyList(),
    @SerializedName("editActions")
    var editActions: List<String> = emptyList(),
) : Parcelable {
    /**
     * Gives the first theme marked isDefault, or null when none is marked or the list is empty.
     */
    fun defaultTheme(): EditTemplateThemeBean? = theme.find { it.isDefault }

    fun findThemeByAlias(alias: String?): EditTemplateThemeBean? {
        // A null or blank alias returns null without searching, so a theme with a blank alias
        // can't be found this way.
        if (alias.isNullOrBlank()) return null
        return theme.find { it.alias == alias }
    }

    // themes are stored as a count followed by each bean's own parcel data
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { EditTemplateThemeBean.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(theme.size)
        for (bean in theme) {
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(editActions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditTemplateConfigBean> {
        override fun createFromParcel(parcel: Parcel): EditTemplateConfigBean {
            return EditTemplateConfigBean(parcel)
        }

        override fun newArray(size: Int): Array<EditTemplateConfigBean?> {
            return arrayOfNulls(size)
        }
    }
}
