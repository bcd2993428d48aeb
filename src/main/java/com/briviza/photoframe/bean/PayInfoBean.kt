/*
 * Holds two optional lists, an optional user and a tips string, and moves them into and out of an
 * Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field order: meal
 * list, power list, user, then tips. Each list is written as a presence int (0 absent, 1 present),
 * then its size, then each element. Elements call their own writeToParcel directly rather than
 * writeParcelable, so no class name is stored. Reading therefore depends on PayMealBean, PowerBean
 * and UserBean keeping their own layouts unchanged.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PayInfoBean(
        var mealList: ArrayList<PayMealBean>? = null,
        var powerList: ArrayList<PowerBean>? = null,
        var user: UserBean? = null,
        var tips: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        // A null list writes only the 0 flag, with no size. An empty list writes 1 then 0, so it
        // reads back as an empty list rather than null.
        if (mealList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(mealList!!.size)
            mealList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (powerList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(powerList!!.size)
            powerList!!.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // The user gets the same presence flag so that the reader knows whether a UserBean record
        // follows before tips.
        if (user == null) {
            writeInt(0)
        } else {
            writeInt(1)
            user!!.writeToParcel(out, flags)
        }
        writeString(tips)
    }

    companion object CREATOR : Parcelable.Creator<PayInfoBean> {
        override fun createFromParcel(parcel: Parcel): PayInfoBean = parcel.run {
            var mealListX: ArrayList<PayMealBean>? = null
            val notNullMealList: Int = readInt()
            if (notNullMealList != 0) {
                val tmpMealList = readInt()
                mealListX = ArrayList(tmpMealList)
                var index = 0
                // The loop runs exactly the stored size times. For a size of 3 it reads three
                // PayMealBean records back to back, each consuming exactly the ints and strings
                // its writer produced.
                while (index != tmpMealList) {
                    mealListX.add(PayMealBean.createFromParcel(parcel))
                    index++
                }
            }
            var powerListX: ArrayList<PowerBean>? = null
            val notNullPowerList: Int = readInt()
            if (notNullPowerList != 0) {
                val tmpPowerList = readInt()
                powerListX = ArrayList(tmpPowerList)
                var index = 0
                while (index != tmpPowerList) {
                    powerListX.add(PowerBean.createFromParcel(parcel))
                    index++
                }
            }
            val notNullUser = readInt()
            var userX: UserBean? = null
            if (notNullUser != 0) {
                userX = UserBean.CREATOR.createFromParcel(parcel)
            }
            // Tips is read last, matching its position in writeToParcel. Any field added to the
            // writer must be read at the same point here.
            val tipsX = readString()
            PayInfoBean(mealListX, powerListX, userX, tipsX)
        }

        override fun newArray(size: Int): Array<PayInfoBean?> = arrayOfNulls(size)
    }
}
