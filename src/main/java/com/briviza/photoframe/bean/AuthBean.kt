package com.briviza.photoframe.bean

/**
 * OSS签名接口的外层，签名在content里
 */
data class AuthBean(var content: AuthData? = null)
