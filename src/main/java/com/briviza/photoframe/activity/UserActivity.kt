/*
 * Shows the personal-center and settings screen. onCreate wires each row to where it leads, then
 * starts three loads that run on their own: the silent update check, the VIP card texts and a
 * user-info refresh. initViews is the one place that turns the stored login state into the header,
 * name, VIP badge and logout button. refreshUserInfo, logout and RefreshUserInfoEvent all end in
 * initViews. EventBus registration spans onStart to onDestroy, so events still arrive while
 * another screen covers this one.
 */
package com.briviza.photoframe.activity

import android.os.Bundle
import android.view.View
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.VersionBean
import com.briviza.photoframe.bean.VipEntryBean
import com.briviza.photoframe.databinding.ActivityUserBinding
import com.briviza.photoframe.event.PaySuccessEvent
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.util.CommonHttpUtil
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.StringUtils
import com.briviza.photoframe.R
import com.briviza.photoframe.getDrawableByRes
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.isVip
import com.briviza.photoframe.openAct
import com.briviza.photoframe.setRightDrawable
import com.briviza.photoframe.showConfirmPop
import com.briviza.photoframe.showLoginPop
import com.briviza.photoframe.showPayTicketPop
import com.briviza.photoframe.toast
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 个人中心-设置 页面
 */
class UserActivity : BindActivity<ActivityUserBinding>() {

    /**
     * Inflates the view binding that the rest of the class reaches through `binding`.
     */
    override fun getViewBinding(): ActivityUserBinding {
        return ActivityUserBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            ivBack.setOnClickListener { finish() }
            // Editing the profile needs a logged-in user; otherwise the login popup is shown
            // instead of opening the screen.
            userIntroLayout.setOnClickListener { if (isLogin) openAct(PersonInfoActivity::class.java) else showLoginPop() }
            // The VIP button and the pay row both open the same purchase popup.
            userVipPayTv.setOnClickListener { showPayTicketPop() }
            userPayLayout.setOnClickListener { showPayTicketPop() }
            userFeedbackTv.setOnClickListener {
                if (isLogin) {
                    CommonWebAct.openFeedback(this@UserActivity)
                } else {
                    showLoginPop()
                }
            }
            userCommendTv.setOnClickListener { CommonUtil.skipToAppStore(this@UserActivity) }
            userPermissionTv.setOnClickListener { openAct(PermissionManageActivity::class.java) }
            userAgreementTv.setOnClickListener { CommonWebAct.openServicePage(this@UserActivity) }
            userPrivacyTv.setOnClickListener { CommonWebAct.openPrivacyPage(this@UserActivity) }
            userAboutUsTv.setOnClickListener { CommonWebAct.openAboutUs(this@UserActivity) }
            // A manual check passes false, so the result is an update dialog or a toast with the
            // current version instead of only toggling the new-version marker.
            userVersionTv.setOnClickListener { checkNewVersion(false) }
            userLogoutTv.setOnClickListener {
                // The request goes out first, while it still carries the token that tells the server
                // whom to log out. Local login state is cleared next, because initViews reads
                // isLogin and the user info back from Preferences to decide which layout to show.
                CommonHttpUtil.exitAccount(this@UserActivity)
                Preferences.setIsLogin(this@UserActivity, false)
                Preferences.setUserLevel(this@UserActivity, 0)
                Preferences.setUserInfo(this@UserActivity, "")
                Preferences.setToken(this@UserActivity, "")
                Preferences.setDeviceId(this@UserActivity, "")

                // isLogin is now false, so this takes the logged-out branch and hides the logout
                // button.
                initViews()
            }
            // Silent check at start: it only shows or hides the new-version marker and reports no
            // errors.
            checkNewVersion(true)
            getVipEntryInfo()
            refreshUserInfo()
        }
    }

    /**
     * 检查更新版本
     */
    private fun checkNewVersion(isAuto: Boolean) {
        // Both modes compare the server's `version` with the local versionCode. For example,
        // server 12 against local 11 shows the marker (auto) or starts XUpdate (manual). Server 11
        // or lower hides the marker or toasts the version name.
        HttpSdx.postBean<VersionBean>(this, ParamsString("app/androidVersion/update"), {
                            if (isAuto) {
                                binding.versionNewIv.visibility =
                                    if (it.version > UpdateUtils.getVersionCode(this)) View.VISIBLE else View.GONE
                            } else {
                                if (it.version > UpdateUtils.getVersionCode(this)) {
                                    // XUpdate is handed the same endpoint path and runs its own
                                    // update flow from it.
                                    XUpdate.newBuild(this).updateUrl("app/androidVersion/update").update()
                                } else {
                                    toast(getString(R.string.current_version) + " " + StringUtils.getVersionName(this))
                                }
                            }
                        }, {
                            // Failures reach the user only when they tapped the version row.
                            if (!isAuto) {
                                toast(it.message ?: it.toString())
                            }
                        })
    }

    private fun getVipEntryInfo() {
        // Each text falls back to a string resource when the server field is empty, so the card
        // never shows blanks. Errors are ignored, which leaves the layout's texts in place.
        HttpSdx.postBean<VipEntryBean>(this, ParamsString("app/androidPayVip/inlet"), {
                            binding.userVipTitleTv.text = it.title.isEmptyOrElse(getString(R.string.app_name))
                            binding.userVipIntroTv.text = it.intro.isEmptyOrElse(getString(R.string.vip_pro_intro))
                            binding.userVipPayTv.text = it.text.isEmptyOrElse(getString(R.string.vip_pay_text))
                        }, {

                        })
    }

    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // The progress dialog stays up until the local refresh calls back. runOnUiThread keeps the
        // dialog and view updates on the main thread, whatever thread the callback runs on.
        if (isLogin) {
            progressDialog.show()
            CommonUtil.refreshLocalUserInfo(this) {
                runOnUiThread {
                    progressDialog.dismiss()
                    initViews()
                }
            }
        } else {
            // Without login there is nothing to refresh, so the logged-out state is drawn at once.
            initViews()
        }
    }

    private fun initViews() {
        val userInfo = Preferences.getUserInfo(this)
        // Both the login flag and stored user info are required; a true flag with no stored info
        // still shows the logged-out layout.
        if (isLogin && userInfo != null) {
            binding.userLogoutTv.visibility = View.VISIBLE
            ImageLoader.showOriginImage(binding.userHeaderIv, userInfo.headImg)
            binding.userNameTv.text = userInfo.nickName
            // The badge next to the name is picked by isVip: the pro icon for VIP users, the
            // normal icon otherwise.
            binding.userNameTv.setRightDrawable(
                getDrawableByRes(if (isVip) R.mipmap.user_vip_pro else R.mipmap.user_vip_normal)
            )
            // An empty intro is replaced by a prompt to edit the profile.
            binding.userIntroTv.text = userInfo.intro.isEmptyOrElse(getString(R.string.edit_user_info))
        } else {
            binding.userLogoutTv.visibility = View.GONE
            binding.userHeaderIv.setImageResource(R.drawable.header_default_icon)
            binding.userNameTv.text = getString(R.string.not_login)
            // Clears any VIP badge left from a logged-in render.
            binding.userNameTv.setRightDrawable(null)
            binding.userIntroTv.text = getString(R.string.login_with_power)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshUserInfoEvent) {
        // Redraws from Preferences and reloads the VIP card texts along with it.
        initViews()
        getVipEntryInfo()
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // The confirmation popup is deferred by 500 ms through the pay row's message queue rather
        // than shown at once.
        binding.userPayLayout.postDelayed({
                                              showConfirmPop(false, getString(R.string.pay_success))
                                          }, 500)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the screen comes back to the foreground. EventBus throws when an
        // object registers twice, hence the isRegistered guard.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Unregisters before super, pairing with the registration made in onStart.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
