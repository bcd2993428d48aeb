package com.briviza.photoframe.event

/**
 * 类说明: 微信支付结果
 *
 */
data class WxPayEvent(var state: Int, var msg: String? = "")
