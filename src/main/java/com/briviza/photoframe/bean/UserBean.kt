/*
 * Carries a user's account fields and lets Android pass them between components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order. The nested Creator reads them back in that
 * same order into a fresh default instance. CREATOR exposes that Creator to the framework.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class UserBean(
    var phone: String? = null,
    var vip: Int? = 0,
    var id: String? = null,
    var token: String? = null,
    var vipEndTime: String? = null,
    var vipStartTime: String? = null,
    var intro: String? = null,
    var nickName: String? = null,
    var headImg: String? = null,
    var renewal: Int? = 0,
    var deviceId: String? = null,
    var googleOpenId: String? = null,
    var renewExpireTime: String? = null,
    var weixinOpenId: String? = null,
    var tickets: Int? = 0,
    var huaweiOpenId: String? = null
) : Parcelable {

    companion object{
        //此处的CREATOR不能写错
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format. createFromParcel must read in exactly this
     * sequence, or every later field shifts and gets another field's value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        // Each nullable Int is written as a presence flag, 0 for null or 1 followed by the value,
        // so null survives the round trip. For example, vip = 2 writes 1 then 2, while vip = null
        // writes only 0.
        if (vip == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(vip!!)
        }
        dest.writeString(id)
        dest.writeString(token)
        dest.writeString(vipEndTime)
        dest.writeString(vipStartTime)
        dest.writeString(intro)
        dest.writeString(nickName)
        dest.writeString(headImg)
        if (renewal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(renewal!!)
        }
        dest.writeString(deviceId)
        dest.writeString(googleOpenId)
        dest.writeString(renewExpireTime)
        dest.writeString(weixinOpenId)
        if (tickets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tickets!!)
        }
        dest.writeString(huaweiOpenId)
    }
    /**
     * Rebuilds a UserBean from a parcel produced by writeToParcel above.
     */
    class Creator : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // Starts from the all-default constructor and assigns each property in turn, so any
            // property not read here keeps its default.
            val userBean = UserBean()
            userBean.phone = parcel.readString()
            // The first readInt consumes the presence flag. Only when it is non-zero does the
            // second readInt consume the value, matching the 0/1 prefix written for vip, renewal
            // and tickets.
            userBean.vip = if (parcel.readInt() == 0) null else parcel.readInt()
            userBean.id = parcel.readString()
            userBean.token = parcel.readString()
            userBean.vipEndTime = parcel.readString()
            userBean.vipStartTime = parcel.readString()
            userBean.intro = parcel.readString()
            userBean.nickName = parcel.readString()
            userBean.headImg = parcel.readString()
            userBean.renewal = if (parcel.readInt() == 0) null else parcel.readInt()
            userBean.deviceId = parcel.readString()
            userBean.googleOpenId = parcel.readString()
            userBean.renewExpireTime = parcel.readString()
            userBean.weixinOpenId = parcel.readString()
            userBean.tickets = if (parcel.readInt() == 0) null else parcel.readInt()
            userBean.huaweiOpenId = parcel.readString()
            return userBean
        }

        /**
         * Supplies an empty array of the requested size for the framework's array unparceling.
         */
        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }

    }

}
