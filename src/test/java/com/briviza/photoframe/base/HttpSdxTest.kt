package com.briviza.photoframe.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.briviza.photoframe.bean.VersionBean
import com.briviza.photoframe.util.AESCipher
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.StringUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.RxHttpPlugins

/** The app's request path (HttpSdx, ParamsString, RxHttp, envelope parser) against a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpSdxTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val received = LinkedBlockingQueue<Pair<String?, String>>()
    private var reply = ""
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            received.add(exchange.requestHeaders.getFirst("frame-camera-app-token") to
                    exchange.requestBody.readBytes().decodeToString())
            val bytes = reply.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("photoframe.baseUrl", "http://127.0.0.1:${server.address.port}/")
        // As MyApplication sets it up: POST requests carry the common headers.
        RxHttpPlugins.init(OkHttpClient()).setOnParamAssembly {
            if (it.method.isPost) it.addAllHeader(StringUtils.getRequestHeaderMap(app))
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty("photoframe.baseUrl")
    }

    private fun envelope(status: Int, message: String, content: String?) = JsonObject().apply {
        addProperty("status", status)
        addProperty("message", message)
        addProperty("content", content?.let { AESCipher.aesEncryptString(it) })
    }.toString()

    private fun <T> awaitOnMain(result: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no callback")
    }

    @Test
    fun postBeanSendsTokenAndEncryptedParamsAndReadsTheEnvelope() {
        Preferences.setToken(app, "token-1")
        reply = envelope(200, "", """{"version":7,"name":"1.0.7","force":1}""")
        var bean: VersionBean? = null

        HttpSdx.postBean<VersionBean>(owner, ParamsString("app/androidVersion/update").add("pageNo", "2"), { bean = it })

        val (token, body) = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals("token-1", token)
        val v = JsonParser.parseString(body).asJsonObject["v"].asString
        assertEquals("2", JsonParser.parseString(AESCipher.aesDecryptString(v)).asJsonObject["pageNo"].asString)
        val got = awaitOnMain { bean }
        assertEquals(7, got.version)
        assertEquals("1.0.7", got.name)
        assertEquals(1, got.force)
    }

    @Test
    fun otherStatusReachesFailWithTheServerMessage() {
        reply = envelope(401, "请先登录", null)
        var error: Throwable? = null

        HttpSdx.postBean<VersionBean>(owner, ParamsString("app/androidVersion/update"), {}, { error = it })

        assertEquals("请先登录", awaitOnMain { error }.message)
    }
}
