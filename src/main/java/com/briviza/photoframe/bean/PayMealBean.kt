/*
 * Holds one meal entry of seventeen nullable fields and converts it to and from a Parcel.
 * PayInfoBean writes and reads these records inline for its meal list. This layout is therefore
 * part of PayInfoBean's parcel too.
 */
package com.briviza.photoframe.bean

import android.os.Parcel
import android.os.Parcelable

data class PayMealBean(
        var productId: String?,//	套餐ID	String
        var skuDetailsToken: String?,
        var language: String?,//语言	String
        var sort: Int?,//	排序号	int
        var label: String?,//	标签	String
        var duration: String?,//	时长描述	String
        var selection: Int?,	//是否默认选中	int	0-否，1-是
        var price: String?,//	套餐单价	String
        var originalPrice: String?,
        var intro: String?,//	亮点简述块内容	String
        var name: String?,//	套餐名称	String
        var renewTrial: Int?,//	续订是否试用	int	0-否，1-是
        var renewDuration: Int?,//续订周期	Int
        var renewDesp: String?,//续订显示时长	String
        var currency: String?,//	货币类型	String
        var id: String?,
        var btnText: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable Int fields are written with a presence flag, strings directly
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel exactly. Moving or
        // adding a field on one side only would shift every later read onto the wrong value.
        out.writeString(productId)
        out.writeString(skuDetailsToken)
        out.writeString(language)
        // A null sort writes the single int 0, while a sort of 5 writes 1 then 5. This keeps null
        // distinct from a real zero.
        if (this.sort == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(sort!!)
        }
        out.writeString(label)
        out.writeString(duration)
        // A null selection writes 0 alone, but a selection of 0 writes 1 then 0. Both cases
        // survive the round trip unchanged.
        if (this.selection == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(selection!!)
        }
        out.writeString(price)
        out.writeString(originalPrice)
        out.writeString(intro)
        out.writeString(name)
        // The renewTrial and renewDuration flag pairs must stay in this order, between name and
        // renewDesp.
        if (this.renewTrial == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(renewTrial!!)
        }
        if (this.renewDuration == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(renewDuration!!)
        }
        out.writeString(renewDesp)
        out.writeString(currency)
        out.writeString(id)
        out.writeString(btnText)
    }

    companion object CREATOR : Parcelable.Creator<PayMealBean> {
        /**
         * The parcel is consumed strictly in write order. It reads three strings, the sort flag
         * and value, two strings, the selection flag and value, and four strings. Then come the
         * two renew flag pairs and four final strings.
         */
        override fun createFromParcel(parcel: Parcel): PayMealBean {
            return parcel.run {
                val productIdX: String? = readString()
                val skuDetailsTokenX: String? = readString()
                val languageX: String? = readString()
                // notNull is reused for all four Int flags. Each flag is read immediately before
                // its optional value, so the flag and its value can never be separated.
                var notNull = readInt()
                var sortX: Int? = null
                if (notNull != 0) {
                    sortX = readInt()
                }
                val labelX: String? = readString()
                val durationX: String? = readString()
                notNull = readInt()
                var selectionX: Int? = null
                if (notNull != 0) {
                    selectionX = readInt()
                }
                val priceX: String? = readString()
                // originalPrice is read straight after price, mirroring the writer, even though
                // the local's capitalisation differs.
                val originalpriceX: String? = readString()
                val introX: String? = readString()
                val nameX: String? = readString()
                notNull = readInt()
                var renewTrialX: Int? = null
                if (notNull != 0) {
                    renewTrialX = readInt()
                }
                notNull = readInt()
                var renewDurationX: Int? = null
                if (notNull != 0) {
                    renewDurationX = readInt()
                }
                val renewDespX: String? = readString()
                val currencyX: String? = readString()
                val idX: String? = readString()
                // btnText is the last value in the record. Anything written after it belongs to
                // the next element or to PayInfoBean.
                val btnText: String? = readString()
                PayMealBean(
                        productIdX,
                        skuDetailsTokenX,
                        languageX,
                        sortX,
                        labelX,
                        durationX,
                        selectionX,
                        priceX,
                        originalpriceX,
                        introX,
                        nameX,
                        renewTrialX,
                        renewDurationX,
                        renewDespX,
                        currencyX,
                        idX,
                        btnText)
            }
        }

        /**
         * newArray returns an array of nulls of the requested size, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<PayMealBean?> = arrayOfNulls(size)
    }
}
