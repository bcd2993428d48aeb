// Stands in for RxHttp's parser contract (rxhttp.wrapper.parse of the RxHttp library, not served
// here): turns an OkHttp response into the requested value.
package rxhttp.wrapper.parse

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.utils.GsonUtil

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** The whole body read with Gson as [type]; a response outside 2xx fails. */
class SimpleParser<T>(private val type: Type) : Parser<T> {
    override fun onParse(response: Response): T {
        val body = response.bodyString()
        return GsonUtil.fromJson<T>(body, type) ?: throw IOException("empty body")
    }
}

/** The body text of a 2xx response; any other HTTP status fails with that status. */
fun Response.bodyString(): String {
    if (!isSuccessful) throw IOException("HTTP $code $message")
    return body?.string().orEmpty()
}
