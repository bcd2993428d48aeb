package com.briviza.photoframe.event

/**
 * 类说明:更新登陆状态
 */
data class RefreshUserInfoEvent(var success: Boolean,var msg: String = "")
