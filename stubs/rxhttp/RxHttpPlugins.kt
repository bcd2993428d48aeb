// Stands in for RxHttpPlugins of the RxHttp library (not served here): the OkHttpClient every
// request goes through and the hook that sees each request's parameters before it is sent.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    internal var okHttpClient: OkHttpClient? = null
        get() = field ?: OkHttpClient().also { field = it }
    internal var onParamAssembly: ((Param) -> Unit)? = null

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins = apply { okHttpClient = client }

    fun setOnParamAssembly(hook: (Param) -> Unit): RxHttpPlugins = apply { onParamAssembly = hook }
}
