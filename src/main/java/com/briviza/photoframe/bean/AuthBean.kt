package com.briviza.photoframe.bean

/** The reply of app/oss/sign read whole, its content a plain AuthData. */
data class AuthBean(var status: Int? = null, var message: String? = null, var content: AuthData? = null)
