/*
 * Holds a tips text, a status code and three optional AuthControlBean settings, and moves them
 * through an Android Parcel by hand. writeToParcel and the Parcel constructor must walk the fields
 * in the same order. Each nullable field except tips is sent as a 0 or 1 presence flag, followed
 * by its value only when the flag is 1.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AdControlBean(
    var tips: String?,
    var status: Int?,
    var writeComment:AuthControlBean?,//写评论
    var watchAds:AuthControlBean?,//看激励视频
    var vip:AuthControlBean?//会员
): Parcelable {
    /**
     * Reads a flag before every field after tips. A status of 5 was written as 1 then 5, so the
     * second readInt returns 5. A null status left only a 0, so nothing more is read for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<AuthControlBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AuthControlBean>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<AuthControlBean>().createFromParcel(parcel)) {
    }

    companion object CREATOR: Parcelable.Creator<AdControlBean> {
        override fun createFromParcel(parcel: Parcel): AdControlBean {
            return AdControlBean(parcel)
        }

        override fun newArray(size: Int): Array<AdControlBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tips)
        if (status == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        if (writeComment == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The nested bean writes its fields inline with no type name before them, so the
            // constructor must rebuild it through parcelableCreator.
            writeComment!!.writeToParcel(dest,flags)
        }
        if (watchAds == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            watchAds!!.writeToParcel(dest,flags)
        }

        if (vip == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            vip!!.writeToParcel(dest,flags)
        }

    }

}
