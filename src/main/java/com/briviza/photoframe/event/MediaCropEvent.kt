package com.briviza.photoframe.event

/**
 * 裁剪完成的资源路径，以及裁剪的宽高、媒体类型
 */
data class MediaCropEvent(
        var cropPath: String?,
        var cropWidth: Int,
        var cropHeight: Int,
        var mediaType: Int,
        var duration: Long = 0,//视频长度
        var pageFrom: Int = 0//页面来源
)
