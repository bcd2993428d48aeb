// Stands in for RxHttp's request parameters (rxhttp.wrapper.param.Param and Method of the RxHttp
// library, not served here): a request's method, address, parameters and headers, built into an
// OkHttp request.
package rxhttp.wrapper.param

import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.wrapper.utils.GsonUtil

enum class Method {
    GET, POST;

    val isPost: Boolean get() = this == POST
}

/** [json]: a POST whose parameters go as a JSON object; otherwise as form fields (POST) or query (GET). */
class Param(val method: Method, val url: String, private val json: Boolean) {
    private val params = LinkedHashMap<String, Any?>()
    private val headers = Headers.Builder()

    fun add(key: String, value: Any?): Param = apply { params[key] = value }

    fun addAll(map: Map<String, *>): Param = apply { params.putAll(map) }

    fun addAllHeader(map: Map<String, String>): Param = apply { map.forEach { (k, v) -> headers.add(k, v) } }

    fun buildRequest(): Request {
        val builder = Request.Builder().headers(headers.build())
        return when {
            !method.isPost -> {
                val httpUrl = url.toHttpUrl().newBuilder()
                params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v?.toString()) }
                builder.url(httpUrl.build()).get().build()
            }
            json -> builder.url(url)
                .post(GsonUtil.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType())).build()
            else -> {
                val form = FormBody.Builder()
                params.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
                builder.url(url).post(form.build()).build()
            }
        }
    }
}
