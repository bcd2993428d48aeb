/*
 * Bottom popup that offers WeChat and Huawei account sign-in. onCreate registers a WeChat API
 * handle with BaseConfig.WX_APPID and wires the close, WeChat and Huawei taps. A WeChat tap first
 * checks that the app is installed, then sends an auth request. A Huawei tap asks for an
 * authorization code and launches the sign-in intent from the host BaseActivity. Each path that
 * hands off dismisses the popup, and the popup itself keeps no result handling.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.View
import android.widget.Toast
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.lxj.xpopup.core.BottomPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseConfig
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 显示绑定账号选项弹框
 */
class CustomBindAccountPop(context: Context) : BottomPopupView(context) {


    /**
     * Set in onCreate, and every use goes through ?., so a null handle skips the WeChat calls
     * instead of throwing.
     */
    private var wxApi: IWXAPI? = null

    override fun onCreate() {
        super.onCreate()
        wxApi = WXAPIFactory.createWXAPI(context, null)
        wxApi?.registerApp(BaseConfig.WX_APPID)
        findViewById<View>(R.id.pop_close_iv).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.wx_login_layout).setOnClickListener {
            // Comparing with true makes a null handle count as not installed, so the toast is
            // shown.
            if (wxApi?.isWXAppInstalled == true) {
                loginByWx()
            } else {
                Toast.makeText(context, "未安装微信！", Toast.LENGTH_SHORT).show()
            }
        }

        // The lookup is nullable, so a layout without this view simply gets no Huawei option.
        findViewById<View?>(R.id.huawei_login_layout)?.let {
            it.setOnClickListener {
                loginByHuawei()
            }
        }


    }

    private fun loginByHuawei() {
        val authParams =
            AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode()
                .createParams()
        // 调用getService方法，获取授权服务实例。
        val service =
            AccountAuthManager.getService(context, authParams)
        val act = context
        // startActivityForResult needs an Activity, and the request code comes from BaseActivity
        // so its result handling can match it; the popup is dismissed only on this path.
        if (act is BaseActivity) {
            act.progressDialog.show()
            act.startActivityForResult(
                service.signInIntent,
                act.getRequestCode()
            )
            dismiss()
        } else {
            context.toast("在非Activity页面调用！")
        }
    }

    private fun loginByWx() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state string comes back with the auth response, which lets the receiver tie that
        // response to this request.
        req.state = "com_briviza_photoframe_login_ok"
        wxApi?.sendReq(req)
        dismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_bind_account_layout
}
