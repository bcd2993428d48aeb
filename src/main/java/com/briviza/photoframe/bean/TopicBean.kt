/*
 * Plain topic data holder; every field is nullable yet defaults to an empty string or zero.
 */
package com.briviza.photoframe.bean

data class TopicBean(
        var id: String? = "",
        var title: String? = "",
        var coverUrl: String? = "",
        var coverHeight:Int?=0,
        var intro: String? = "",
        var coverWidth: Int? = 0,
        var headImgUrl: String? = "",
        var sort:Int? = 0
)
