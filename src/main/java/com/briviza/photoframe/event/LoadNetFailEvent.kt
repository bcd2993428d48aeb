package com.briviza.photoframe.event

/**
 * 类说明: 加载网络数据失败
 */
data class LoadNetFailEvent(var errCode: Int, var errMsg: String = "")
