/*
 * Sends requests through the app's own HttpSdx.postBean to a BackendStub started for each test.
 * The server's URL reaches the app through the photoframe.baseUrl property, which tearDown clears.
 * Callbacks are delivered on Robolectric's paused main looper, so awaitOnMain idles it between
 * short sleeps until the captured result is non-null. The tests check that a stored token rides on
 * the next request and that a 401 answer reaches the failure callback with the server's message.
 */
package com.briviza.photoframe.base

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.util.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's request path (MyApplication's RxHttp set-up, HttpSdx, ParamsString, the envelope parser)
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HttpSdxTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStub
    /**
     * A lifecycle owner held at RESUMED, handed to every postBean call as the request's owner.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @Before
    fun setUp() {
        backend = BackendStub.startForApp()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("photoframe.baseUrl")
    }

    private fun <T> awaitOnMain(result: () -> T?): T {
        // 400 rounds of idling plus a 25 ms sleep give about 10 s before the test fails with "no
        // callback".
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no callback")
    }

    @Test
    fun visitorLoginThenTheTokenGoesWithTheNextRequest() {
        var user: UserBean? = null
        HttpSdx.postBean<UserBean>(owner, ParamsString("app/auth/loginByVisitor").add("visitorOpenId", "android-test-1"), { user = it })
        val token = awaitOnMain { user }.token!!
        // The refresh call below sets no token itself, so the header the server records can only
        // come from what is stored here.
        Preferences.setToken(app, token)

        var refreshed: UserBean? = null
        HttpSdx.postBean<UserBean>(owner, ParamsString("app/auth/refresh"), { refreshed = it })

        assertEquals(user!!.id, awaitOnMain { refreshed }.id)
        assertEquals(token, backend.lastToken("app/auth/refresh"))
    }

    @Test
    fun aRefusedRequestReachesFailWithTheServerMessage() {
        // An empty stored token makes the server's need() answer 401 with the message asserted
        // below.
        Preferences.setToken(app, "")
        var error: Throwable? = null

        HttpSdx.postBean<UserBean>(owner, ParamsString("app/auth/refresh"), {}, { error = it })

        assertEquals("请先登录", awaitOnMain { error }.message)
    }
}
