package com.briviza.photoframe.event

/**
 * 类说明: 更新相册数据通知
 */
data class RefreshAlbumListEvent(var success: Boolean)
