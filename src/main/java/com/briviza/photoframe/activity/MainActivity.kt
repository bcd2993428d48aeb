/*
 * Hosts three bottom-tab fragments and a centre capture button. It also handles double-back exit,
 * a version check at creation, a device refresh on each resume and Huawei login results. The
 * capture button runs a chain: login check, then camera permission (explained in a confirm popup),
 * then a location prompt that stops appearing once declined, then a screen-size check, and only
 * then opens MainCameraActivity. EventBus registration follows onStart and is removed in
 * onDestroy.
 */
package com.briviza.photoframe.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.lxj.xpopup.XPopup
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseFragment
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.VersionBean
import com.briviza.photoframe.databinding.ActivityMainBinding
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.fragment.MainFrameFragment
import com.briviza.photoframe.fragment.PAGE_OPEN
import com.briviza.photoframe.fragment.MainUserFragment
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.navigation.MainBottomTabHelper
import com.briviza.photoframe.showLoginPop
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.CommonHttpUtil
import com.briviza.photoframe.util.FileCommonUtil
import com.briviza.photoframe.util.PermissionUtil
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.ScreenUtils
import com.briviza.photoframe.view.CustomConfirmPop
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BindActivity<ActivityMainBinding>() {

    @Volatile
    private var isQuit = false
    /**
     * One Timer serves every back press; it is cancelled in onDestroy.
     */
    private val timer = Timer()

    /**
     * Created once per activity instance, in the order handed to MainBottomTabHelper.
     */
    private val fragmentList: List<BaseFragment<*>> = listOf(
        MainFrameFragment.newInstance(),
        MainFrameFragment.newInstance(),
        MainUserFragment.newInstance(),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The agreement is accepted here, so a browse-only type that ScanActivity's lists stored
        // no longer applies to the templates this screen opens.
        Preferences.setOpenTemplateType(this, PAGE_OPEN)
        checkNewVersion()
        onBackPressedDispatcher.addCallback(this) {
            // The first press shows a hint and opens a 2-second window, and a second press inside
            // it finishes. For example, presses at 0 s and 1.5 s exit, while presses at 0 s and
            // 2.5 s only show the hint twice.
            if (!isQuit) {
                isQuit = true
                toast(getString(R.string.exit_app_tip))
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        isQuit = false
                    }
                }, 2000)
            } else {
                finish()
            }

        }
        MainBottomTabHelper(
            this,
            binding.magicIndicator,
            R.id.container,
            fragmentList,
        ).init()

        // 底部中间拍摄按钮
        binding.tabTakePhotoBtn.setOnClickListener { onTakePhotoClicked() }

        // 预拷贝模板默认图，减少进入拍摄端时加载时间
        FileCommonUtil.ensureModelDemoPicCopied(this)
    }

    private fun onTakePhotoClicked() {
        // 必须登录才能进入拍摄端
        if (!isLogin) {
            showLoginPop()
            return
        }
        // Location is only considered after camera permission. If the user cancels the explanatory
        // popup, nothing further happens.
        if (PermissionUtil.isCameraGranted(this)) {
            checkLocationThenOpenCamera()
        } else {
            XPopup.Builder(this)
                .asCustom(
                    CustomConfirmPop(
                        this,
                        getString(R.string.kind_tips),
                        getString(R.string.permission_open_camera)
                    ) {
                        if (it) {
                            PermissionUtil.requestCameraPermission(this) { isGranted ->
                                if (isGranted) {
                                    checkLocationThenOpenCamera()
                                }  else {
                                    toast(getString(R.string.get_camera_permission_fail))
                                }
                            }
                        }
                    }
                )
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        CommonHttpUtil.refreshDevice(this)
    }

    private fun checkLocationThenOpenCamera() {
        // Location is optional. Once a denial is stored, later taps skip the prompt and open the
        // camera without it.
        if (PermissionUtil.isDeviceLocationGranted(this) || Preferences.isCameraLocationDenied(this)) {
            openCameraPager()
            return
        }
        XPopup.Builder(this)
            .asCustom(
                CustomConfirmPop(
                    this,
                    getString(R.string.kind_tips),
                    getString(R.string.permission_open_location)
                ) {
                    // Declining the popup and refusing the system request both store the denial,
                    // and either way the camera still opens.
                    if (!it) {
                        Preferences.setCameraLocationDenied(this, true)
                        openCameraPager()
                        return@CustomConfirmPop
                    }
                    PermissionUtil.requestDeviceLocationPermission(this) { granted ->
                        if (!granted) {
                            Preferences.setCameraLocationDenied(this, true)
                        }
                        openCameraPager()
                    }
                }
            )
            .show()
    }

    private fun openCameraPager() {
        // Compares the screen's pixel area with 1,000,000. A 720×1280 screen gives 921,600 and is
        // refused, while 1080×1920 gives 2,073,600 and passes.
        if (ScreenUtils.getScreenWidth(this) * ScreenUtils.getScreenHeight(this) <1000 * 1000) {
            toast("抱歉，您设备的相机分辨率过低，暂不支持该功能！")
            return
        }
        startActivity(Intent(this, MainCameraActivity::class.java))
    }

    private fun checkNewVersion() {
        HttpSdx.postBean<VersionBean>(this, ParamsString("app/androidVersion/update"), {
            // The update flow starts only when the server's version number is greater than the
            // installed versionCode.
            if (it.version > UpdateUtils.getVersionCode(this)) {
                XUpdate.newBuild(this).updateUrl("app/androidVersion/update").update()
            }
        })
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 接收华为授权登录结果
        if (requestCode == this.requestCode) {
            CommonHttpUtil.loginByHuaweiResult(this, data)
        }
    }

    override fun getViewBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)


    /**
     * 接收登录信息变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshUserInfoEvent) {
        isLogin
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the activity returns to the foreground, while unregistering
        // happens only in onDestroy, so the isRegistered check prevents registering twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Cancelling stops the Timer's thread and drops any pending reset of isQuit.
        timer.cancel()
        super.onDestroy()
    }
}
