package com.briviza.photoframe.base

import com.briviza.photoframe.util.AESCipher
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.bodyString
import rxhttp.wrapper.utils.GsonUtil

data class BaseResponse(var status: Int?, var message: String?, var content: String?) {

    override fun toString(): String {
        // The status field appears under the name state in this text.
        return "BaseResponse(state=$status, message=$message, content=$content)"
    }
    }

/**
 * RxHttp's parser of the envelope above (toObservableResponse, toObservableResponseList,
 * toObservableListBean, toAwaitResponse): status 200 carries content, the AES-encrypted JSON of
 * [type] (a String is handed back as the decrypted text); any other status fails with the
 * server's message and status.
 */
class ResponseParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val data = GsonUtil.fromJson<BaseResponse>(response.bodyString(), BaseResponse::class.java)
        if (data.status != 200) throw ParseException(data.status.toString(), data.message)
        val content = data.content.orEmpty().let { if (it.isBlank()) it else AESCipher.aesDecryptString(it) }
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java) return content as T
        return GsonUtil.fromJson<T>(content, type) ?: throw ParseException(data.status.toString(), data.message)
    }
}
