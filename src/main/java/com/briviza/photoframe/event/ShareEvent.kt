package com.briviza.photoframe.event

/**
 * 类说明:分享成功后通知
 */
data class ShareEvent(var success: Boolean)
