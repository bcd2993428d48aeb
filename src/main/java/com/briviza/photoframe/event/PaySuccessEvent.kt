package com.briviza.photoframe.event

/**
 * 类说明:支付成功Event
 */
data class PaySuccessEvent(var success: Boolean)
