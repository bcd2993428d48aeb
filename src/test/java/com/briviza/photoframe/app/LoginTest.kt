/*
 * Tests login from the main screen and other pages against a backend stub, mostly through a
 * visitor account, then the user tab, logging out and deleting the account. Before each test the
 * first-launch flag is cleared and RxJava's io scheduler is routed to a local thread pool, so a
 * wait can check that every queued background task has finished. After each test the stub is
 * stopped and the RxJava hooks are reset. Third-party sign-ins are driven by calling their result
 * entry points directly: WXEntryActivity.onResp for WeChat and an activity result for Huawei.
 */
package com.briviza.photoframe.app

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.MainActivity
import com.briviza.photoframe.activity.PersonInfoActivity
import com.briviza.photoframe.activity.ScanActivity
import com.briviza.photoframe.activity.TopicTemplateListActivity
import com.briviza.photoframe.activity.VipPayActivity
import com.briviza.photoframe.activity.VisitorLoginActivity
import com.briviza.photoframe.app.AppUi.click
import com.briviza.photoframe.app.AppUi.idle
import com.briviza.photoframe.app.AppUi.loading
import com.briviza.photoframe.app.AppUi.shows
import com.briviza.photoframe.app.AppUi.view
import com.briviza.photoframe.app.AppUi.views
import com.briviza.photoframe.app.AppUi.waitFor
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.view.CustomLoginPop
import com.briviza.photoframe.wxapi.WXEntryActivity
import com.lxj.xpopup.XPopup
import com.tencent.mm.opensdk.modelmsg.SendAuth
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in (visitor, WeChat, Huawei), the user tab, logging out and destroying the account. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var stub: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()

    // Background requests run here, so a test can tell when every answer has been handled.
    private val io = Executors.newCachedThreadPool() as ThreadPoolExecutor

    @Before fun start() {
        stub = BackendStub.startForApp()
        Preferences.setFirstIn(app, false)
        // The handler applies to io schedulers used from now on, so it is set before any activity
        // is built.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
    }

    @After fun stop() {
        stub.stop()
        // reset() removes the io handler so that later tests get the default scheduler again.
        RxJavaPlugins.reset()
    }

    /**
     * Shows the login popup directly on any activity and ticks its agreement box before a login
     * button is clicked.
     */
    private fun openLoginPop(a: Activity) {
        XPopup.Builder(a).asCustom(CustomLoginPop(a)).show()
        idle()
        view<CheckBox>(a, R.id.agree_cb).isChecked = true
    }

    private fun visitorLogin(main: MainActivity): String {
        click(main, R.id.tab_take_photo_btn) // the camera needs a login: the login popup opens
        view<CheckBox>(main, R.id.agree_cb).isChecked = true
        click(main, R.id.wx_qq_layout)
        // The visitor button starts VisitorLoginActivity, which the test then builds itself.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VisitorLoginActivity::class.java.name, intent.component!!.className)
        // Once set up, the visitor page logs in by itself; the wait ends when Preferences reports
        // a login.
        Robolectric.buildActivity(VisitorLoginActivity::class.java, intent).setup()
        waitFor("visitor login") { Preferences.isLogin(app) }
        // The token is returned so tests can match it against the one each later request carried.
        return Preferences.getToken(app)
    }

    private fun userTab(main: MainActivity) {
        // The third tab icon belongs to the user tab; its click listener sits on an ancestor, so
        // the walk up the parents stops at the first view that has one.
        val icon = views(main).filter { it.id == R.id.tab_icon_iv }[2]
        generateSequence(icon) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        idle()
    }

    @Test
    fun visitorLoginShowsTheUserAndLogOutTellsTheServerWhoLeft() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val token = visitorLogin(main)
        assertTrue(token.isNotEmpty())
        userTab(main)
        val name = Preferences.getUserInfo(app).nickName!!
        // both user refreshes (version check and tab start) are answered before the log-out
        waitFor("user shown") { shows(main, name) && stub.callCount("app/auth/refresh") >= 2 && io.completedTaskCount == io.taskCount }
        assertEquals(token, stub.lastToken("app/auth/refresh")) // later requests carry the token

        click(main, R.id.user_logout_tv)
        waitFor("log out sent") { stub.callCount("app/auth/logOut") > 0 }
        assertEquals(token, stub.lastToken("app/auth/logOut"))
        // After log-out the local login is cleared and the user tab shows the not-logged-in text.
        assertFalse(Preferences.isLogin(app))
        assertTrue(shows(main, main.getString(R.string.not_login)))
    }

    @Test
    fun destroyAccountConfirmedClearsTheLocalUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val token = visitorLogin(main)
        // Built without an Intent; it works from the user that visitorLogin stored.
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        click(info, R.id.user_destroy_tv)
        // The confirm button is found by its text; last takes the popup's button, since popups
        // come after the page's views.
        views(info).last { it is TextView && it.text == info.getString(R.string.destroy_now) }.performClick()
        waitFor("account destroyed") { info.isFinishing }
        assertEquals(token, stub.lastToken("app/auth/logOff"))
        assertFalse(Preferences.isLogin(app))
        // A user count of 0 shows that the stub dropped the visitor's record.
        assertEquals(0, stub.userCount())
    }

    @Test
    fun weChatLoginWithoutWeChatSaysSoAndARefusedCodeIsShown() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openLoginPop(main)
        // WeChat is not installed under Robolectric, so the click only shows the not-installed
        // message.
        click(main, R.id.wx_login_layout)
        assertTrue(shows(main, "未安装微信"))

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A success response carrying a code the stub refuses, sent as WeChat would deliver it
        // after authorizing.
        entry.onResp(SendAuth.Resp().apply { errCode = 0; code = "made-up-code" })
        waitFor("refused code") { entry.isFinishing }
        // The code reached the server exactly once and was refused, so no login is stored.
        assertEquals(1, stub.callCount("app/auth/loginByWeiXin"))
        assertTrue(ShadowToast.getTextOfLatestToast().contains("登录失败"))
        assertFalse(Preferences.isLogin(app))
    }

    @Test
    fun failedHuaweiSignInIsHandledByEveryPageHostingTheLoginPopup() {
        // Each page that can host the login popup is checked in turn.
        for (cls in listOf(MainActivity::class.java, TopicTemplateListActivity::class.java,
                VipPayActivity::class.java, ScanActivity::class.java)) {
            val a = Robolectric.buildActivity(cls).setup().get()
            openLoginPop(a)
            click(a, R.id.huawei_login_layout)
            // The Huawei button starts its sign-in for a result; that recorded request is answered
            // below.
            val started = shadowOf(a).nextStartedActivityForResult
            // While sign-in is pending the page shows a loading popup.
            assertTrue(cls.simpleName, loading(a))
            // Answering with RESULT_CANCELED and no data is the failed sign-in that each page has
            // to handle.
            shadowOf(a).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
            idle()
            assertFalse(cls.simpleName, loading(a))
            assertTrue(cls.simpleName, shows(a, "登录失败"))
        }
        // No page stored a user after its failed sign-in.
        assertNull(Preferences.getUserInfo(app))
    }
}
