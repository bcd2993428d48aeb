/*
 * Holds a mutable integer code and message string, defaulting to zero and empty.
 */
package com.briviza.photoframe.event

data class BindAccountEvent(var code: Int = 0,var msg: String = "")
