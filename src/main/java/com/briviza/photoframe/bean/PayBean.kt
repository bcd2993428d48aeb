/*
 * Holds payment request fields as nullable strings with no defaults, so all seven must be given at
 * construction, though null is accepted.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayBean(
    var appId: String?,
    var paySign: String?,
    var partnerId: String?,
    var prepayId: String?,
    var nonceStr: String?,
    var timeStamp: String?,
    var packageStr: String?
) : Parcelable
