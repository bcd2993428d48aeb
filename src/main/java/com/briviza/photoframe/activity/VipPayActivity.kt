/*
 * Runs the VIP purchase screen. getVipInfo loads plans and perks and preselects a plan.
 * initSelectItemViews copies the chosen plan into mealId and the button texts. payForMeal checks
 * the plan, login and account binding, asks the server for a WeChat prepay order and hands it to
 * the WeChat SDK. The result returns as WxPayEvent; on success queryPayResult confirms with the
 * server, then refreshUserInfo stores the new user, posts events and closes the screen. The
 * progress dialog and payTv's disabled state are shared across this chain and released at each
 * step where it ends. A Huawei sign-in result arrives through onActivityResult and is bound to the
 * account on the server.
 */
package com.briviza.photoframe.activity

import com.briviza.photoframe.base.BaseConfig
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.huawei.hms.common.ApiException
import com.huawei.hms.support.account.AccountAuthManager
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.adapter.VipMealAdapter
import com.briviza.photoframe.adapter.VipPowerAdapter
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.PayBean
import com.briviza.photoframe.bean.PayInfoBean
import com.briviza.photoframe.bean.PayMealBean
import com.briviza.photoframe.bean.PayResultBean
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.databinding.ActivityVipPayBinding
import com.briviza.photoframe.event.BindAccountEvent
import com.briviza.photoframe.event.PaySuccessEvent
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.event.WxPayEvent
import com.briviza.photoframe.getErrorMsg
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.showLoginPop
import com.briviza.photoframe.toast
import com.briviza.photoframe.toastError
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.view.CustomBindAccountPop
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.RxHttp
import android.content.Context
import com.briviza.photoframe.openAct

/**
 * 查看VIP权益和支付VIP
 */
fun showVipOpenPop(context: Context, tips: String = "") {
    context.openAct(VipPayActivity::class.java)
}

class VipPayActivity : BindActivity<ActivityVipPayBinding>() {
    override fun getViewBinding(): ActivityVipPayBinding = ActivityVipPayBinding.inflate(layoutInflater)

    /**
     * onActivityResult compares against this value to pick out the Huawei sign-in result.
     */
    override fun getRequestCode(): Int = 6666

    private var isDealing = false
    /**
     * Created and registered with the app id in onCreate; payForMeal's sendReq goes through it.
     */
    private var wxApi: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, null)
        wxApi?.registerApp(BaseConfig.WX_APPID)

        binding.backIv.setOnClickListener { finish() }
        binding.payPayAgreement.setOnClickListener { CommonWebAct.openPayPage(this) }
        binding.payPrivacyAgreement.setOnClickListener { CommonWebAct.openPrivacyPage(this) }
        binding.payContactUs.setOnClickListener { CommonWebAct.openAboutUs(this) }
        binding.payTv.setOnClickListener { payForMeal() }
        binding.vipPowerRv.layoutManager = GridLayoutManager(this, 2)
        binding.vipPowerRv.adapter = vipPowerAdapter
        binding.vipMealRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.vipMealRv.adapter = vipMealAdapter

        // Swaps the highlight. For example, with selectPosition 0 and a tap on 2: item 0 gets
        // selection 0 and is re-set, item 2 gets 1, selectPosition becomes 2 and the button and
        // description follow item 2. Tapping the plan already selected does nothing.
        vipMealAdapter.setOnItemClickListener { _, _, position ->
            if (selectPosition != position) {
                vipMealAdapter.getItem(selectPosition)?.apply {
                    selection = 0
                    vipMealAdapter.set(selectPosition, this)
                }
                vipMealAdapter.getItem(position)?.apply {
                    selection = 1
                    mealId = this.id ?: ""
                    vipMealAdapter.set(position, this)
                    selectPosition = position
                    initSelectItemViews(this)
                }
            }
        }

        // Until this load succeeds mealId stays empty, so payForMeal refuses with a toast.
        getVipInfo()
    }

    /**
     * Both adapters are created as property initializers, which run during construction, so they
     * exist when onCreate attaches them.
     */
    private val vipPowerAdapter = VipPowerAdapter()
    private val vipMealAdapter = VipMealAdapter()
    private var payProductId = ""
    private var mealId = ""
    private var payMealList: ArrayList<PayMealBean> = arrayListOf()
    /**
     * Index of the highlighted plan. It starts at 0 and is set by getVipInfo and by item clicks.
     */
    private var selectPosition = 0
    private fun getVipInfo() {
        progressDialog.show()
        val params = ParamsString("app/androidPayVip/mealInfo")
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(PayInfoBean::class.java)
            .lifeOnMain(this)
            .subscribe({ t ->
            progressDialog.dismiss()
            // Cleared first so that a reload replaces the plans instead of adding to them.
            payMealList.clear()
            payMealList.addAll(t.mealList ?: arrayListOf())
            if (payMealList.isNotEmpty()) {
                // The server may mark a plan with selection 1; otherwise the first plan is used.
                // Either way the chosen plan is forced to 1 so the adapter draws it highlighted.
                var selectMeal = payMealList.firstOrNull { it.selection != null && it.selection == 1 }
                if (selectMeal == null) {
                    selectMeal = payMealList.first()
                }
                selectMeal.selection = 1
                initSelectItemViews(selectMeal)
                selectPosition = payMealList.indexOf(selectMeal)
                // Scrolls only for index 2 or higher; a preselected plan at index 0 or 1 leaves
                // the list at its start.
                if (selectPosition > 1) binding.vipMealRv.scrollToPosition(selectPosition)
                // With an empty plan list none of this block runs: both lists, the button text and
                // the tips keep their layout state, and mealId stays empty.
                vipPowerAdapter.submitList(t.powerList)
                vipMealAdapter.submitList(payMealList)
                // Tips show only when non-blank. INVISIBLE rather than GONE keeps their space in
                // the layout.
                if (t.tips?.isNotBlank() == true) {
                    binding.vipTipLabelTv.visibility = View.VISIBLE
                    binding.vipTipTv.visibility = View.VISIBLE
                    binding.vipTipTv.text = t.tips
                } else {
                    binding.vipTipTv.visibility = View.INVISIBLE
                    binding.vipTipLabelTv.visibility = View.INVISIBLE
                }
            }
        }, { throwable ->
            progressDialog.dismiss()
            toastError(getString(R.string.get_pay_info_error), throwable)
        })
    }

    /**
     * Runs on load and on each click. A null id becomes an empty string, which payForMeal's first
     * guard rejects.
     */
    private fun initSelectItemViews(item: PayMealBean) {
        this.mealId = item.id ?: ""
        this.payProductId = item.productId ?: ""
        // Falls back to the default pay text when the plan has no button text.
        binding.payTv.text = item.btnText.isEmptyOrElse(getString(R.string.pay_vip_now))
        if (item.renewDesp?.isNotBlank() == true) {
            binding.vipMealIntroTv.visibility = View.VISIBLE
            binding.vipMealIntroTv.text = item.renewDesp
        } else {
            binding.vipMealIntroTv.visibility = View.INVISIBLE
        }
    }

    /**
     * 先请求服务端统一下单，再用返回的参数调起微信支付
     */
    private fun payForMeal() {
        // Guards run in order: a plan is chosen, a user is stored, and a WeChat or Huawei open id
        // is bound. A failing guard returns before the button is disabled.
        if (mealId.isBlank()) {
            toastMsg("套餐ID为空！")
            return
        }
        val user = Preferences.getUserInfo(this)
        if (user == null) {
            showLoginPop()
            return
        }
        if ((user.weixinOpenId.isNullOrBlank() && user.huaweiOpenId.isNullOrBlank())) {//未绑定过，则需要先绑定
            // Binding does not resume the payment; after a bind the user is told to tap pay again.
            XPopup.Builder(this).asCustom(CustomBindAccountPop(this)).show()
            return
        }
        // The button is disabled and the dialog shown before the request, so repeated taps cannot
        // create a second order.
        binding.payTv.isEnabled = false
        progressDialog.show()
        val params = ParamsString("app/androidPayVip/wxUnifiedOrder").add("mealId", mealId)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(PayBean::class.java)
            .lifeOnMain(this)
            .subscribe({
            // The prepay id is saved because queryPayResult reads it back from Preferences after
            // WeChat returns, when this response is no longer at hand.
            Preferences.setPrepareId(this, it.prepayId ?: "")
            // The request fields are copied from the server's order response; the signature comes
            // from the server too.
            val request = PayReq()
            request.appId = it.appId
            request.partnerId = it.partnerId
            request.prepayId = it.prepayId
            request.packageValue = "Sign=WXPay"
            request.nonceStr = it.nonceStr
            request.timeStamp = it.timeStamp
            request.sign = it.paySign
            request.packageValue = it.packageStr
            // On success the progress dialog stays up and payTv stays disabled. They are only
            // released by onPaySuccessEvent or by the order query that follows it. When WeChat
            // cannot take the request (not installed), they are released here.
            if (wxApi?.sendReq(request) != true) {
                binding.payTv.isEnabled = true
                progressDialog.dismiss()
                toastMsg("未安装微信！")
            }
        }, {
            binding.payTv.isEnabled = true
            progressDialog.dismiss()
            toastMsg("获取支付订单失败：${it.message ?: "Unknown"}，请检查网络后重试！")
        })
    }

    /**
     * 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onPaySuccessEvent(event: WxPayEvent) {
        when (event.state) {
            // Success reported by the client is followed by a server query. The dialog and the
            // disabled button stay until that query finishes.
            100 -> queryPayResult() //支付成功
            0 -> { //取消支付
                progressDialog.dismiss()
                binding.payTv.isEnabled = true
                toastMsg("取消支付")
            }
            else -> { //支付失败
                progressDialog.dismiss()
                binding.payTv.isEnabled = true
                toastMsg(event.msg ?: "支付失败")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onBindAccountEvent(event: BindAccountEvent) {
        // Code 0 means the bind worked; no payment was started, so the user must tap pay again.
        if (event.code == 0) toastMsg("绑定成功，请重新支付！")
        else toastMsg("绑定失败：${event.msg}")
    }

    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun onRefreshEvent(event: RefreshUserInfoEvent) {
        // This only shows a toast; no view or stored state is changed.
        if (!isLogin) return
        val user = Preferences.getUserInfo(this)
        if (!user.weixinOpenId.isNullOrBlank()) {
            toastMsg("微信登录成功！")
        }
    }

    private fun queryPayResult() {
        val params = ParamsString("app/androidPayVip/wxOrderQuery").add("prepayId", Preferences.getPrepareId(this))
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(PayResultBean::class.java)
            .lifeOnMain(this)
            .subscribe({
            val status = it.status
            // Only status 2 counts as paid. Any other value ends the flow with a message asking
            // the user to check their bill before paying again.
            if (status == 2) {
                // Screens showing the VIP state confirm the payment to the user.
                EventBus.getDefault().post(PaySuccessEvent(true))
                // The dialog and button are not released here; refreshUserInfo dismisses the
                // dialog and closes the screen.
                refreshUserInfo()
            } else {
                binding.payTv.isEnabled = true
                progressDialog.dismiss()
                toast("支付失败：${it.ERR_CODE_DES ?: "Unknown"},请查询支付账单，切勿重复支付")
            }
        }, {
            binding.payTv.isEnabled = true
            progressDialog.dismiss()
            toast("支付失败：${it.message ?: "Unknown"},请查询支付账单，切勿重复支付")
        })
    }

    /**
     * The toast is centered and shifted up 100 pixels (y offset -100).
     */
    private fun toastMsg(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, -100)
        }.show()
    }
    /**
     * 刷新用户信息
     */
    private fun refreshUserInfo() {
        // Fetches the user after payment so the new VIP level is stored. RefreshUserInfoEvent then
        // lets other screens, such as UserActivity, draw it again.
        val params = ParamsString("app/auth/refresh")
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({
            isDealing = false
            progressDialog.dismiss()
            Preferences.setUserInfo(this, Gson().toJson(it))
            // A null vip value is stored as level 0.
            Preferences.setUserLevel(this, it.vip ?: 0)
            EventBus.getDefault().post(RefreshUserInfoEvent(true)) //发送通知
            toastMsg(getString(R.string.pay_success))
            // Closes only on success; on failure the screen stays open with an error toast.
            finish()
        }, {
            isDealing = false
            progressDialog.dismiss()
            toastMsg(getErrorMsg(getString(R.string.update_user_info_error), it))
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results carrying other request codes are left to the superclass.
        if (requestCode == getRequestCode()) {
            val authAccountTask = AccountAuthManager.parseAuthResultFromIntent(data)
            if (authAccountTask.isSuccessful) {
                val authAccount = authAccountTask.result
                Logger.t("frag").i("serverAuthCode received")
                // The authorization code is sent to the server; the dialog is dismissed in
                // bindHuaweiAccount's callbacks.
                bindHuaweiAccount(authAccount.authorizationCode)
            } else {
                progressDialog.dismiss()
                // The sign in failed. Try to get the exception object.
                val authException = authAccountTask.exception
                // An ApiException supplies its status message; any other failure uses its message,
                // or a placeholder when that is empty.
                if (authException is ApiException) {
                    Logger.t("frag").i("loginByHuawei----apiException------>${authException.statusCode}---->${authException.statusMessage}")
                    toast("登录失败：${authException.statusMessage.isEmptyOrElse("未知")}")
                } else toast("登录失败：${authException?.message.isEmptyOrElse("未知")}")
                Logger.t("frag").i("sign in failed:${authAccountTask.exception?.message}")
            }
        }
    }

    private fun bindHuaweiAccount(authCode: String) {
        val params = ParamsString("app/auth/bindHuaWei").add("code", authCode)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({
            progressDialog.dismiss()
            // Passes the returned user to CommonUtil.refreshLocalUserInfo. Payment is not
            // restarted; the user is asked to tap pay again.
            CommonUtil.refreshLocalUserInfo(this, it)
            toastMsg("绑定成功，请重新支付！")
        }, {
            progressDialog.dismiss()
            toast("支付失败：${it.message.isEmptyOrElse("未知")}")
        })
    }

    override fun onStart() {
        super.onStart()
        // Registered until onDestroy, so WxPayEvent still arrives while the WeChat app covers this
        // screen.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
