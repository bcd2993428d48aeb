package com.briviza.photoframe.base

data class BaseResponse(var status: Int?, var message: String?, var content: String?) {

    override fun toString(): String {
        // The status field appears under the name state in this text.
        return "BaseResponse(state=$status, message=$message, content=$content)"
    }
    }
