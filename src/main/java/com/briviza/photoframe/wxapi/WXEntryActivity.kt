/*
 * Handles WeChat callbacks. onCreate and onNewIntent pass each incoming intent to the IWXAPI,
 * which calls onResp with the result. A successful auth response shows progressDialog and sends
 * its code to the server, either to bind WeChat to the signed-in account or to log in. Any other
 * response is treated as a share result: it posts a ShareEvent with the success flag and toasts
 * the outcome. Every path ends in finish(), and the server paths call it from their success or
 * error callbacks.
 */
package com.briviza.photoframe.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseConfig
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.event.BindAccountEvent
import com.briviza.photoframe.event.LoadNetFailEvent
import com.briviza.photoframe.event.ShareEvent
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.isLogin
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.Preferences
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import rxhttp.RxHttp

class WXEntryActivity :
    BaseActivity(), IWXAPIEventHandler {
    /**
     * Created in onCreate, which runs before any onNewIntent that uses it.
     */
    private lateinit var api: IWXAPI
    /**
     * Set only when errCode is ERR_OK. Cleared at the start of every response.
     */
    private var shareSuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_entry)
        api = WXAPIFactory.createWXAPI(this, BaseConfig.WX_APPID)
        // An exception while handling the launch intent is only printed, so no onResp follows it.
        try {
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so getIntent returns the newest one.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {}
    override fun onResp(resp: BaseResp) {
        // Holds a string resource id. Every errCode branch assigns one, so the starting 0 is never
        // shown.
        var result = 0
        shareSuccess = false
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                result = R.string.errcode_success
                shareSuccess = true
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> result = R.string.errcode_cancel
            BaseResp.ErrCode.ERR_AUTH_DENIED -> result = R.string.errcode_deny
            BaseResp.ErrCode.ERR_UNSUPPORT -> result = R.string.errcode_unsupported
            else -> result = R.string.errcode_unknown
        }

        // An auth response carries a temporary code that the server exchanges during login or
        // binding.
        if (resp is SendAuth.Resp) {
            if (shareSuccess) {
                // The dialog is dismissed in both the success and the error callback of the
                // request that follows.
                progressDialog.show()
                // A logged-in user without a bound WeChat account binds it, everyone else logs in
                if (isLogin && Preferences.getUserInfo(this).weixinOpenId.isNullOrBlank()) {
                    bindWeiXinAccount(resp.code)
                } else {
                    loginWithWx(resp.code)
                }
            } else {
                // For example, a denied auth shows the errcode_deny text and closes without
                // contacting the server.
                Toast.makeText(this, result, Toast.LENGTH_LONG).show()
                finish()
            }
        } else {
            // For example, a cancelled share posts ShareEvent(false) and toasts the errcode_cancel
            // text.
            EventBus.getDefault().post(ShareEvent(shareSuccess))
            val info =getString(result)
            toast(info)
            finish()
        }
    }


    /**
     * Posts the code as JSON to the bind endpoint and parses a UserBean. lifeOnMain ties the
     * subscription to this activity and delivers on the main thread.
     */
    private fun bindWeiXinAccount(code: String) {
        Logger.t("frag").i("code------------>***")
        val params = ParamsString("app/auth/bindWeiXin")
            .add("code", code)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                progressDialog.dismiss()
                CommonUtil.refreshLocalUserInfo(this, it)
                // Success posts a BindAccountEvent with default values, while failure below posts
                // -1 plus the error message, or "Unknown" when that is empty.
                EventBus.getDefault().post(BindAccountEvent())
                finish()
            }, {
                Logger.t("frag").i("bindWeiXinAccount-----error---->${it.message}")
                progressDialog.dismiss()
                EventBus.getDefault().post(BindAccountEvent(-1, it.message.isEmptyOrElse("Unknown")))
                finish()
            })
    }

    /**
     * Works like bindWeiXinAccount but against the login endpoint. On success it stores the
     * returned user as the login instead of refreshing it.
     */
    private fun loginWithWx(code: String) {
        Logger.t("frag").i("code------------>***")
        val params = ParamsString("app/auth/loginByWeiXin")
            .add("code", code)
        RxHttp.postJson(params.url)
            .addAll(params.param)
            .toObservableResponse(UserBean::class.java)
            .lifeOnMain(this)
            .subscribe({
                progressDialog.dismiss()
                CommonUtil.saveLoginInfo(this, it)
                finish()
            }, {
                Logger.t("frag").i("loginWithWx-----error---->${it.message}")
                progressDialog.dismiss()
                // The code 404 is fixed whatever the actual error was.
                EventBus.getDefault().post(LoadNetFailEvent(404, it.message ?: ""))
                // Nothing subscribes LoadNetFailEvent, so the failure is shown here as well.
                Toast.makeText(this, "登录失败：${it.message.isEmptyOrElse("未知")}", Toast.LENGTH_LONG).show()
                finish()
            })
    }
}
