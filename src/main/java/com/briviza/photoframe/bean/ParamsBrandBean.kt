/*
 * Carries the brand drawing settings for a photo as a mutable Parcelable; show defaults to true
 * and each string to empty.
 */
package com.briviza.photoframe.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParamsBrandBean(
    var show: Boolean = true,
    var color: String? = "", //绘制到图片上 字体颜色
    var coverUrl: String? = "", //绘制到图片上在左边的Logo
    var designUrl: String? = "", //绘制到图片上在中间的文字Logo
) : Parcelable
