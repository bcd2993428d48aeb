package com.briviza.photoframe.util

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.UserBean
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An upload through OssUtil: the path from app/oss/getPath, signed by app/oss/sign, put to the endpoint. */
@RunWith(RobolectricTestRunner::class)
class OssUtilTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStub.startForApp()
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("photoframe.baseUrl")
    }

    private fun <T> awaitOnMain(result: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no callback")
    }

    @Test
    fun uploadedFileIsStoredUnderTheReturnedName() {
        var user: UserBean? = null
        HttpSdx.postBean<UserBean>(owner, ParamsString("app/auth/loginByVisitor").add("visitorOpenId", "android-oss-1"), { user = it })
        Preferences.setToken(app, awaitOnMain { user }.token)
        val photo = File(app.cacheDir, "avatar.png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }

        var result: Pair<Boolean, String>? = null
        OssUtil.instance.uploadFile(app, photo.path, 1) { ok, msg -> result = ok to msg }

        val (ok, name) = awaitOnMain { result }
        assertEquals(name, true, ok)
        assertArrayEquals(photo.readBytes(), backend.ossObject(name))
    }
}
