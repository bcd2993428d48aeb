/*
 * Carries the shooting details as nullable strings that default to empty, so a partly filled
 * instance can still be parcelled.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParamsExifBean(
    var iso: String? = "",//感光度
    var name: String? = "",//使用的相机
    var apert: String? = "",//光圈值
    var focal: String? = "",//焦距
    var shutter: String? = "",//快门时间
) : Parcelable
