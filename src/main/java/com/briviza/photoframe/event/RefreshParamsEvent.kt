package com.briviza.photoframe.event

/**
 * 类说明: 更新自制模板参数数据通知
 */
data class RefreshParamsEvent(var success: Boolean)
