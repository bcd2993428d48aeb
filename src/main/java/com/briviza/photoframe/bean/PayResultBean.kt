package com.briviza.photoframe.bean

/**
 * 微信订单查询结果：status为2表示已支付，ERR_CODE_DES为失败描述
 */
data class PayResultBean(var status: Int? = null, var ERR_CODE_DES: String? = null)
