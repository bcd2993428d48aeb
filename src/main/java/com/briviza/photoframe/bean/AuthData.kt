package com.briviza.photoframe.bean

/**
 * OSS签名结果
 */
data class AuthData(var auth: String? = null)
