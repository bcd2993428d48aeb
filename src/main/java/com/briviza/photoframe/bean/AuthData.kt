package com.briviza.photoframe.bean

/** The server's signature of an OSS request (app/oss/sign). */
data class AuthData(var auth: String? = null)
