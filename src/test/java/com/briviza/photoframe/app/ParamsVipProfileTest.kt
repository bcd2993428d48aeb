/*
 * Covers custom camera parameters, the VIP order flow and the profile and user-tab settings, each
 * test starting logged in as a visitor. start() builds VisitorLoginActivity and waits until
 * Preferences reports a login, so every page sees a user with a token. Tests check what the
 * screens show and also the backend stub's call counts, its stored user records and its stored OSS
 * objects.
 */
package com.briviza.photoframe.app

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.CommonWebAct
import com.briviza.photoframe.activity.CustomParamsActivity
import com.briviza.photoframe.activity.MainActivity
import com.briviza.photoframe.activity.ParamsAddActivity
import com.briviza.photoframe.activity.PersonInfoActivity
import com.briviza.photoframe.activity.VipPayActivity
import com.briviza.photoframe.activity.VisitorLoginActivity
import com.briviza.photoframe.app.AppUi.click
import com.briviza.photoframe.app.AppUi.idle
import com.briviza.photoframe.app.AppUi.shows
import com.briviza.photoframe.app.AppUi.view
import com.briviza.photoframe.app.AppUi.views
import com.briviza.photoframe.app.AppUi.waitFor
import com.briviza.photoframe.backend.BackendStub
import com.briviza.photoframe.event.WxPayEvent
import com.briviza.photoframe.toJson
import com.briviza.photoframe.util.Preferences
import org.greenrobot.eventbus.EventBus
import org.junit.After
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Custom camera parameters, VIP ordering and the profile/settings screens. */
@RunWith(RobolectricTestRunner::class)
class ParamsVipProfileTest {
    private lateinit var stub: BackendStub
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun start() {
        stub = BackendStub.startForApp()
        Preferences.setFirstIn(app, false)
        // Only setup is needed; the page logs in by itself, and the wait below confirms it.
        Robolectric.buildActivity(VisitorLoginActivity::class.java).setup()
        waitFor("visitor login") { Preferences.isLogin(app) }
    }

    @After fun stop() { stub.stop() }

    /**
     * The item count of the first list with the recyclerView id on the page.
     */
    private fun rows(a: android.app.Activity) =
        views(a).filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }.adapter!!.itemCount

    /**
     * Sets the title and the four camera fields directly, then saves; the page finishing is the
     * sign that the save went through.
     */
    private fun fillAndSave(add: ParamsAddActivity, title: String) {
        view<TextView>(add, R.id.params_title_tv).text = title
        view<TextView>(add, R.id.params_camera_focal_tv).text = "50mm"
        view<TextView>(add, R.id.params_camera_aperture_tv).text = "f/1.8"
        view<TextView>(add, R.id.params_camera_exposure_tv).text = "1/125s"
        view<TextView>(add, R.id.params_camera_iso_tv).text = "ISO200"
        click(add, R.id.save_tv)
        waitFor("saved") { add.isFinishing }
    }

    @Test
    fun customParamsAreListedAddedUpdatedAndDeleted() {
        val list = Robolectric.buildActivity(CustomParamsActivity::class.java).setup().get()
        // A fresh visitor has no parameters, so the empty text appears first.
        waitFor("empty list") { shows(list, list.getString(R.string.custom_params_list_empty)) }

        click(list, R.id.add_tv)
        // The add page is built from the Intent the list page recorded.
        val add = Robolectric.buildActivity(ParamsAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        fillAndSave(add, "街拍")
        // The list reloads after the save and must show one row with the new title.
        waitFor("listed after RefreshParamsEvent") { rows(list) == 1 && shows(list, "街拍") }

        val rv = views(list).filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }
        // Tapping a row opens the same add page again, filled with that row's values.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val editIntent = shadowOf(list).nextStartedActivity
        val edit = Robolectric.buildActivity(ParamsAddActivity::class.java, editIntent).setup().get()
        assertEquals("街拍", view<TextView>(edit, R.id.params_title_tv).text.toString())
        fillAndSave(edit, "夜景")
        // Exactly one update call, and the list shows the new title: an edit must not add a second
        // entry.
        waitFor("updated") { stub.callCount("app/editorCustomCameraParam/update") == 1 && shows(list, "夜景") }

        // rv from before still holds the list, and position 0 is now the edited entry.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.item_delete_iv).performClick()
        idle()
        // The delete is confirmed through the dialog's button, found by its text.
        views(list).last { it is TextView && it.text == "确定" }.performClick()
        waitFor("deleted") { rows(list) == 0 && shows(list, list.getString(R.string.custom_params_list_empty)) }
    }

    @Test
    fun vipNeedsABoundAccountAndAnUnpaidOrderIsReported() {
        val vip = Robolectric.buildActivity(VipPayActivity::class.java).setup().get()
        // Waits for the single plan request and for the loading popup to close before paying.
        waitFor("meals") { stub.callCount("app/androidPayVip/mealInfo") == 1 && !AppUi.loading(vip) }
        click(vip, R.id.pay_tv)
        // a visitor has bound nothing: the bind popup comes first, and WeChat is not installed here
        click(vip, R.id.wx_login_layout)
        assertEquals("未安装微信！", ShadowToast.getTextOfLatestToast())
        // An unbound visitor gets no order placed.
        assertEquals(0, stub.callCount("app/androidPayVip/wxUnifiedOrder"))

        // a bound account orders, but WeChat Pay cannot be reached
        Preferences.setUserInfo(app, Preferences.getUserInfo(app).apply { weixinOpenId = "wx-open-id" }.toJson())
        click(vip, R.id.pay_tv)
        // pay_tv enabled again marks the end of the order round trip; the toast shows that WeChat
        // could not be opened to pay.
        waitFor("order") { stub.callCount("app/androidPayVip/wxUnifiedOrder") == 1 && view<TextView>(vip, R.id.pay_tv).isEnabled }
        assertEquals("未安装微信！", ShadowToast.getTextOfLatestToast())

        // WeChat's answer says paid; the server's order query says not
        EventBus.getDefault().post(WxPayEvent(100))
        // The pay event makes the page query the order, and a failure is shown when the server
        // says it is unpaid.
        waitFor("query") { stub.callCount("app/androidPayVip/wxOrderQuery") > 0 && shows(vip, "支付失败") }
        // The user level stays at 0 because the payment was never confirmed.
        assertEquals(0, Preferences.getUserLevel(app))
    }

    @Test
    fun nicknameIsEditedAndABlankOneRefused() {
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        click(info, R.id.user_name_ll)
        // A name made only of spaces counts as blank, so no edit request is sent.
        views(info).filterIsInstance<EditText>().last().setText("   ")
        views(info).last { it is TextView && it.text == "确定" }.performClick()
        idle(200)
        assertEquals(0, stub.callCount("app/user/edit"))

        click(info, R.id.user_name_ll)
        views(info).filterIsInstance<EditText>().last().setText("小明")
        views(info).last { it is TextView && it.text == "确定" }.performClick()
        // A real name is saved on the server and then in the stored user.
        waitFor("edited") { Preferences.getUserInfo(app).nickName == "小明" }
        assertEquals(1, stub.callCount("app/user/edit"))
    }

    @Test
    fun pickedAvatarIsUploadedThroughOssAndSetOnTheUser() {
        // Both media permissions are granted, covering newer and older API levels, so the picker
        // can open without a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // The file made by DealTestKit.exifJpeg is the photo handed back as the picker's choice.
        val photo = com.briviza.photoframe.activity.DealTestKit.exifJpeg(app.cacheDir)
        val info = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get()
        // A second of looper time lets the page finish its startup work before the tap.
        idle(1000)
        com.briviza.photoframe.activity.DealTestKit.forgetPictureSelectorTaps()
        click(info, R.id.user_header_ll)
        val media = LocalMedia.generateLocalMedia(photo.path, "image/jpeg").apply { realPath = photo.path }
        // The picker's result listener is set once the picker opens; the test calls it with the
        // one photo as if the user had chosen it.
        waitFor("picker") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // Reads headImg from the stub's record of the user with the current token; it becomes
        // non-empty once the edit arrives.
        val record = { stub.userRecord(Preferences.getToken(app))!!.get("headImg").asString }
        waitFor("edited") { record().isNotEmpty() }
        val key = record()
        // The stored avatar must contain the uploaded object's key, which confirms the app saved
        // the user again after the edit.
        waitFor("stored user") { Preferences.getUserInfo(app).headImg.orEmpty().contains(key) }
        // One upload-path request and at least one signing request went through the OSS endpoints.
        assertTrue(stub.callCount("app/oss/getPath") == 1 && stub.callCount("app/oss/sign") > 0)
        // The stored object holds exactly the photo's bytes.
        assertArrayEquals(photo.readBytes(), stub.ossObject(key))
    }

    @Test
    fun userTabSettingsOpenTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The third tab icon is the user tab; the click goes to the nearest ancestor that has a
        // listener.
        val icon = views(main).filter { it.id == R.id.tab_icon_iv }[2]
        generateSequence(icon) { it.parent as? android.view.View }.first { it.hasOnClickListeners() }.performClick()
        idle(200)
        // a logged-in user sees the stand-in's banners
        waitFor("banners") { views(main).any { it is BannerViewPager<*> && it.isShown && it.data.size == 2 } }
        click(main, R.id.user_version_tv)
        // The version item shows the current-version text.
        waitFor("version") { shows(main, main.getString(R.string.current_version)) }
        click(main, R.id.user_feedback_tv)
        assertEquals(CommonWebAct::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        click(main, R.id.user_commend_tv)
        val market = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertTrue(market.data.toString().startsWith("market://"))
        view<com.suke.widget.SwitchButton>(main, R.id.user_camera_voice_switch).toggle()
        // The looper time lets the switch's listener save the setting before it is read.
        idle(1000)
        assertFalse(Preferences.isCameraSoundEnabled(app))
    }
}
