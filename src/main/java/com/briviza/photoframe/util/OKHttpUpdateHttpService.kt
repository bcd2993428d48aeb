/*
 * Carries XUpdate's requests: asyncGet and asyncPost build an OkHttp request from the url and the
 * parameter map, then enqueue runs it asynchronously and reports to XUpdate's callback. Network
 * failures and non-2xx replies both reach onError, the latter as an IOException with the status
 * code and message.
 */
package com.briviza.photoframe.util

import com.briviza.photoframe.base.BaseConfig
import com.xuexiang.xupdate.proxy.IUpdateHttpService
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * XUpdate's HTTP service over OkHttp. A relative update path is joined to BaseConfig.domain;
 * the parameters go as query (GET) or form fields (POST). The callback gets the body text.
 */
class OKHttpUpdateHttpService : IUpdateHttpService {
    /**
     * A single client serves every request of this service instance, so its connection pool is
     * reused.
     */
    private val client = OkHttpClient()

    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val httpUrl = join(url).toHttpUrl().newBuilder()
        // Each value is sent through toString, e.g. a version code 12 goes as "12".
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value.toString()) }
        enqueue(Request.Builder().url(httpUrl.build()).build(), callBack)
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        val form = FormBody.Builder()
        params.forEach { (key, value) -> form.add(key, value.toString()) }
        enqueue(Request.Builder().url(join(url)).post(form.build()).build(), callBack)
    }

    /**
     * Any url starting with "http" is used as it is; anything else is appended to
     * BaseConfig.domain with no separator added, so exactly one of the two must supply the slash.
     */
    private fun join(url: String) = if (url.startsWith("http")) url else BaseConfig.domain + url

    private fun enqueue(request: Request, callBack: IUpdateHttpService.Callback) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callBack.onError(e)

            // use closes the response on both branches; a missing body is passed on as an empty
            // string.
            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) callBack.onSuccess(it.body?.string().orEmpty())
                else callBack.onError(IOException("HTTP ${it.code} ${it.message}"))
            }
        })
    }
}
