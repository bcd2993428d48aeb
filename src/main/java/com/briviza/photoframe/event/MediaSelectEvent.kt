package com.briviza.photoframe.event

/**
 * 类说明:选中媒体资源,媒体资源可能是视频，也可能是图片
 */
data class MediaSelectEvent(
        var mediaPath: String
)
