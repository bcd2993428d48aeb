package com.briviza.photoframe.activity

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.briviza.photoframe.R
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.showLoginPop
import com.briviza.photoframe.util.Preferences
import com.huawei.hms.support.account.SignInHubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Huawei login from the login pop on a device without HMS Core: the sign-in comes back failed and the app says so. */
@RunWith(RobolectricTestRunner::class)
class HuaweiLoginTest {
    private val backend = BackendStub.startForApp()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun huaweiSignInFailsAndTheFailureIsShown() {
        Preferences.setFirstIn(RuntimeEnvironment.getApplication(), false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.showLoginPop()
        val decor = main.window.decorView
        decor.findViewById<CheckBox>(R.id.agree_cb).isChecked = true
        decor.findViewById<View>(R.id.huawei_login_layout).performClick()

        val signIn = shadowOf(main).nextStartedActivityForResult
        assertEquals(SignInHubActivity::class.java.name, signIn.intent.component?.className)
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).create().get()
        shadowOf(main).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()

        val texts = mutableListOf<String>()
        fun collect(v: View) {
            if (v is TextView && v.isShown) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(decor)
        assertTrue(texts.toString(), texts.any { it.startsWith("登录失败") })
    }
}
