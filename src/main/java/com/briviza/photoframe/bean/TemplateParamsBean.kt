/*
 * Groups the three optional text sources a template needs, location, brand icon and camera
 * parameters, and parcels them in that fixed order. Each is preceded by an int flag: 0 for null,
 * or 1 followed by the object's own written fields.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @Description  描述模版所需的文本信息
 */
data class TemplateParamsBean(
    var location: ParamsLocationBean? = null,
    var brandIcon: ParamsBrandBean? = null,
    var cameraParam: ParamsExifBean? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        location?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        brandIcon?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        cameraParam?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<TemplateParamsBean> {
        override fun createFromParcel(parcel: Parcel): TemplateParamsBean {
            // Kotlin evaluates these arguments left to right, so each flag and body is read in the
            // order writeToParcel wrote them. A 0 flag yields null and reads nothing more for that
            // slot.
            return TemplateParamsBean(
                if (parcel.readInt() == 0) null else parcelableCreator<ParamsLocationBean>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcelableCreator<ParamsBrandBean>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcelableCreator<ParamsExifBean>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TemplateParamsBean?> {
            return arrayOfNulls(size)
        }
    }
}
