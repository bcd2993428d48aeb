// Stands in for rxhttp.RxHttp, the class the RxHttp annotation processor generates for an app
// (library not served here), with the app's parsers (base/BaseResponse.kt) as its
// toObservableResponse, toObservableResponseList, toObservableListBean and toAwaitResponse.
// Requests go over OkHttp (RxHttpPlugins' client); relative paths are joined to BaseConfig.domain.
package rxhttp

import com.briviza.photoframe.base.BaseConfig
import com.briviza.photoframe.base.ListBean
import com.briviza.photoframe.base.ResponseParser
import com.google.gson.reflect.TypeToken
import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

class RxHttp private constructor(private val param: Param) {

    fun add(key: String, value: Any?): RxHttp = apply { param.add(key, value) }

    fun addAll(map: Map<String, *>): RxHttp = apply { param.addAll(map) }

    fun <T : Any> toObservable(type: Class<T>): ObservableCall<T> = toObservable(SimpleParser(type))

    fun <T : Any> toObservableResponse(type: Class<T>): ObservableCall<T> = toObservable(ResponseParser(type))

    fun <T : Any> toObservableResponseList(type: Class<T>): ObservableCall<MutableList<T>> =
        toObservable(ResponseParser(TypeToken.getParameterized(MutableList::class.java, type).type))

    fun <T : Any> toObservableListBean(type: Class<T>): ObservableCall<ListBean<T>> =
        toObservable(ResponseParser(TypeToken.getParameterized(ListBean::class.java, type).type))

    private fun <T : Any> toObservable(parser: Parser<T>): ObservableCall<T> = ObservableCall(::newCall, parser)

    fun <T> toAwait(parser: Parser<T>): Await<T> = object : Await<T> {
        override suspend fun await(): T = suspendCancellableCoroutine { cont ->
            val call = newCall()
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) =
                    cont.resumeWith(runCatching { response.use(parser::onParse) })
            })
        }
    }

    private fun newCall(): Call {
        RxHttpPlugins.onParamAssembly?.invoke(param)
        return RxHttpPlugins.okHttpClient!!.newCall(param.buildRequest())
    }

    companion object {
        @JvmStatic
        fun get(url: String): RxHttp = RxHttp(Param(Method.GET, join(url), false))

        @JvmStatic
        fun postForm(url: String): RxHttp = RxHttp(Param(Method.POST, join(url), false))

        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(Param(Method.POST, join(url), true))

        private fun join(url: String) = if (url.startsWith("http")) url else BaseConfig.domain + url
    }
}

inline fun <reified T : Any> RxHttp.toAwaitResponse(): Await<T> = toAwait(ResponseParser(T::class.java))
