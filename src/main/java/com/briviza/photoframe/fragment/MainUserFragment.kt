/*
 * Builds the user tab: a size-scaled banner, profile header, VIP pay entry, camera-sound switch
 * and links to feedback, rating, permissions, legal pages, version check, custom params and
 * logout. onViewCreated wires the views, then 100 ms later fires the version check, the VIP entry
 * request and the user-info refresh. refreshUserInfo ends in initViews, which reads the login flag
 * and the stored user info from Preferences and, only when logged in, loads the banner. EventBus
 * events from other screens re-run initViews and the VIP request, or show a pay-success popup;
 * registration spans onStart to onDestroy.
 */
package com.briviza.photoframe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.luck.picture.lib.thread.PictureThreadUtils
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.dpToPx
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.openAct
import com.briviza.photoframe.showConfirmPop
import com.briviza.photoframe.showLoginPop
import com.briviza.photoframe.showPayTicketPop
import com.briviza.photoframe.toast
import com.briviza.photoframe.activity.CommonWebAct
import com.briviza.photoframe.activity.PermissionManageActivity
import com.briviza.photoframe.activity.PersonInfoActivity
import com.briviza.photoframe.activity.openParamsPage
import com.briviza.photoframe.adapter.HomeBannerAdapter
import com.briviza.photoframe.base.BaseFragment
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.HomeBannerBean
import com.briviza.photoframe.bean.VersionBean
import com.briviza.photoframe.bean.VipEntryBean
import com.briviza.photoframe.databinding.FragmentMainUserBinding
import com.briviza.photoframe.event.PaySuccessEvent
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.util.CommonHttpUtil
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.ProgressDialog
import com.briviza.photoframe.util.ScreenUtils
import com.briviza.photoframe.util.StringUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.utils.UpdateUtils
import com.zhpan.bannerview.BannerViewPager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.RxHttp

class MainUserFragment : BaseFragment<FragmentMainUserBinding>() {

    companion object {
        /**
         * Factory with no arguments; the fragment keeps no state of its own to pass in.
         */
        @JvmStatic
        fun newInstance() = MainUserFragment()
    }

    /** 轮播图 */
    private var bannerPager: BannerViewPager<HomeBannerBean>? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainUserBinding {
        // Inflates from the fragment's own layoutInflater instead of the passed inflater, and
        // without a parent container.
        return FragmentMainUserBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every listener below captures this activity, so they all stay bound to the activity
        // present at view creation.
        val act = activity ?: return
        binding.apply {
            //轮播图
            bannerPager = userBannerPager as? BannerViewPager<HomeBannerBean>
            bannerPager?.setAdapter(HomeBannerAdapter())
            bannerPager?.registerLifecycleObserver(lifecycle)
            bannerPager?.create()
            // Width is the screen width minus dpToPx(32), and the height keeps a 1380:262 ratio
            // with integer division. For example, a 1080 px screen with dpToPx(32) = 96 gives
            // width 984 and height 984 * 262 / 1380 = 186.
            userBannerPager.layoutParams = userBannerPager.layoutParams.apply {
                width = ScreenUtils.getScreenWidth(act) - dpToPx(32)
                height = width * 262 / 1380
            }
            bannerPager?.setOnPageClickListener { _, position ->
                val item = bannerPager?.data?.getOrNull(position) ?: return@setOnPageClickListener
                when (item.type) {
                    99 -> {//支付前广告
                        act.showPayTicketPop()
                    }
                    0 -> {//内站
                        CommonWebAct.openWebActivity(act, item.name, item.linkUrl)
                    }
                    1 -> {//外站
                        CommonUtil.openExternalWeb(act, item.linkUrl)
                    }
                }
            }
            //我的资料
            userIntroLayout.setOnClickListener {
                if (act.isLogin)
                    act.openAct(PersonInfoActivity::class.java)
                else
                    act.showLoginPop()
            }
            //支付入口
            userVipPayTv.setOnClickListener {
                act.showPayTicketPop()
            }
            userPayLayout.setOnClickListener {
                act.showPayTicketPop()
            }
            //拍照声音
            userCameraVoiceSwitch.isChecked = Preferences.isCameraSoundEnabled(act)
            userCameraVoiceSwitch.setOnCheckedChangeListener { _, isChecked ->
                Preferences.setCameraSoundEnabled(act, isChecked)
            }
            //意见反馈
            userFeedbackTv.setOnClickListener {
                if (act.isLogin)
                    CommonWebAct.openFeedback(act)
                else
                    act.showLoginPop()
            }
            //应用评分
            userCommendTv.setOnClickListener {
                CommonUtil.skipToAppStore(act)
            }
            userPermissionTv.setOnClickListener {
                act.openAct(PermissionManageActivity::class.java)
            }
            //用户协议
            userAgreementTv.setOnClickListener {
                CommonWebAct.openServicePage(act)
            }
            //隐私政策
            userPrivacyTv.setOnClickListener {
                CommonWebAct.openPrivacyPage(act)
            }
            //关于我们
            userAboutUsTv.setOnClickListener {
                CommonWebAct.openAboutUs(act)
            }
            //版本更新
            userVersionTv.setOnClickListener {
                checkNewVersion(false)
            }
            //自定义参数
            userParamsTv.setOnClickListener {
                if (act.isLogin)
                    openParamsPage(act)
                else
                    act.showLoginPop()
            }
            //退出账号
            userLogoutTv.setOnClickListener {
                // The listener captured act above, so the let block always runs here.
                act.let {
                    // The request goes out while it still carries the token that tells the server
                    // whom to log out. Clear the login state before initViews runs, so it sees a
                    // logged-out user and shows the default header, name and texts.
                    CommonHttpUtil.exitAccount(it)
                    Preferences.setIsLogin(it, false)
                    Preferences.setUserLevel(it, 0)
                    Preferences.setUserInfo(it, "")
                    Preferences.setToken(it, "")
                    Preferences.setDeviceId(it, "")
                }
                initViews()
            }
            //初始化
            userLogoutTv.postDelayed({
                checkNewVersion(true)
                getVipEntryInfo()
                refreshUserInfo()
            }, 100)
        }
    }

    /** 获取轮播 */
    private fun getUserBannerInfo() {
        val act = activity ?: return
        val params = ParamsString("app/setup/banner")
        // The ParamsString for the banner path supplies both the URL and the body fields.
        // lifeOnMain delivers the result on the main thread, tied to the activity's lifecycle.
        RxHttp.postJson(params.url).addAll(params.getParam())
            .toObservableResponseList(HomeBannerBean::class.java)
            .lifeOnMain(act)
            .subscribe({ banArr ->
                if (banArr.isEmpty()) {
                    // An empty list clears the pager and hides it, the same as the error branch
                    // below, so no stale banners remain.
                    bannerPager?.refreshData(null)
                    binding.userBannerPager.visibility = View.GONE
                } else {
                    bannerPager?.refreshData(banArr)
                    binding.userBannerPager.visibility = View.VISIBLE
                }
            }) {
                bannerPager?.refreshData(null)
                binding.userBannerPager.visibility = View.GONE
            }
    }

    /** 获取最新版本 */
    private fun checkNewVersion(isAuto: Boolean) {
        val act = activity ?: return
        // Runs before the request, so a manual tap on the version row also refreshes the user
        // info, which may show the progress dialog.
        refreshUserInfo()
        val params = ParamsString("app/androidVersion/update")
        RxHttp.postJson(params.url).addAll(params.getParam())
            .toObservableResponse(VersionBean::class.java)
            .lifeOnMain(act)
            .subscribe({ bean ->
                if (isAuto) {
                    // The automatic check only toggles the new-version dot. For example, a server
                    // version of 12 against an installed versionCode of 11 shows the dot, while an
                    // equal value hides it.
                    binding.versionNewIv.visibility =
                        if (bean.version > UpdateUtils.getVersionCode(act)) View.VISIBLE else View.GONE
                } else {
                    if (bean.version > UpdateUtils.getVersionCode(act)) { //最新版本大于当前版本 更新
                        // XUpdate is given the same endpoint path and handles the download prompt
                        // itself.
                        XUpdate.newBuild(act)
                            .updateUrl("app/androidVersion/update")
                            .update()
                    } else {
                        toast(getString(R.string.current_version) + " " + StringUtils.getVersionName(act))
                    }
                }
            }, { throwable ->
                if (!isAuto) {
                    // Failures are shown only for a user-started check; the silent startup check
                    // ignores them.
                    toast(throwable.message ?: throwable.toString())
                }
            })
    }

    /** VIP支付入口消息 */
    private fun getVipEntryInfo() {
        val act = activity ?: return
        val params = ParamsString("app/androidPayVip/inlet")
        RxHttp.postJson(params.url).addAll(params.getParam())
            .toObservableResponse(VipEntryBean::class.java)
            .lifeOnMain(act)
            .subscribe({ bean ->
                binding.userVipTitleTv.text = bean.title.isEmptyOrElse(getString(R.string.app_name))
                binding.userVipIntroTv.text = bean.intro.isEmptyOrElse(getString(R.string.vip_pro_intro))
                binding.userVipPayTv.text = bean.text.isEmptyOrElse(getString(R.string.vip_pay_text))
            }) {

            }
    }

    /** 重新获取用户信息 */
    private fun refreshUserInfo() {
        val act = activity ?: return
        // Logged-out users skip the network call and go straight to the default views.
        if (!act.isLogin) {
            initViews()
            return
        }
        progressDialog.show()
        CommonUtil.refreshLocalUserInfo(act) {
            // Hops to the UI thread before touching the dialog and views, since the callback's
            // thread is not fixed by this code.
            PictureThreadUtils.runOnUiThread {
                progressDialog.dismiss()
                initViews()
            }
        }
    }

    private fun initViews() {
        val act = activity ?: return
        val userInfo = Preferences.getUserInfo(act)
        // A missing stored user is treated as logged out, even when the login flag is still set.
        if (!act.isLogin || userInfo == null) {
            binding.apply {
                userLogoutTv.visibility = View.GONE
                userHeaderIv.setImageResource(R.mipmap.header_default_icon)
                userNameTv.text = getString(R.string.not_login)
                userVipTitleTv.text = getString(R.string.app_name)
                userVipIntroTv.text = getString(R.string.vip_pro_intro)
                userVipPayTv.text = getString(R.string.vip_pay_text)
                // The banner is hidden here and fetched only in the logged-in branch, so
                // logged-out users never see it.
                userBannerPager.visibility = View.GONE
            }
        } else {
            binding.apply {
                userLogoutTv.visibility = View.VISIBLE
                ImageLoader.showOriginImage(userHeaderIv, userInfo.headImg)
                userNameTv.text = userInfo.nickName
                // Each logged-in refresh re-requests the banner, which replaces the pager data.
                getUserBannerInfo()
            }
        }
    }

    /**
     * 重新登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshUserInfoEvent) {
        // Redraws the header, then reloads the VIP texts, which initViews may have reset to the
        // defaults.
        initViews()
        getVipEntryInfo()
    }

    /**
     * 支付成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        // The 500 ms delay holds the popup back briefly after the event. activity?. skips the
        // popup if the fragment has been detached by then.
        binding.userPayLayout.postDelayed({
            activity?.showConfirmPop(false, getString(R.string.pay_success))
        }, 500)
    }

    /**
     * Created on the first show(). refreshUserInfo has already returned early if there is no
     * activity, so requireActivity does not throw there.
     */
    private val progressDialog: ProgressDialog by lazy { ProgressDialog(requireActivity()) }

    override fun onStart() {
        super.onStart()
        // onStart can run many times. The isRegistered check stops a second registration, and
        // because unregistering waits until onDestroy, events still arrive while the fragment is
        // stopped.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
