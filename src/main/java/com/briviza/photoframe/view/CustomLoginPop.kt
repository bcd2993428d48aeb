/*
 * Centered login popup offering WeChat, Huawei account and visitor sign-in. Each option is gated
 * by an agreement checkbox, and when it is unchecked a prompt toast is shown instead. onCreate
 * sets up the WeChat API before wiring the buttons, and the agreement and privacy links open web
 * pages. The popup only starts each sign-in: the Huawei result returns to the hosting activity,
 * and the WeChat reply is handled outside this class.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.CommonWebAct
import com.briviza.photoframe.activity.VisitorLoginActivity
import com.briviza.photoframe.base.BaseConfig
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.openAct
import com.briviza.photoframe.toast
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**登录弹窗**/
class CustomLoginPop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.pop_login_layout

    override fun onCreate() {
        super.onCreate()
        // The API is created without an app id and then registered with BaseConfig.WX_APPID; it
        // can stay null, which loginByWx treats the same as WeChat not being installed.
        wxApi = WXAPIFactory.createWXAPI(context, null)?.apply {
            registerApp(BaseConfig.WX_APPID)
        }
        findViewById<View>(R.id.agreement_tv).setOnClickListener {
            CommonWebAct.openServicePage(context)
        }
        findViewById<View>(R.id.privacy_tv).setOnClickListener {
            CommonWebAct.openPrivacyPage(context)
        }
        // All three login buttons read this checkbox at click time.
        val agreeCB = findViewById<CheckBox>(R.id.agree_cb)
        findViewById<View>(R.id.wx_login_layout).setOnClickListener {
            if (agreeCB.isChecked) {
                dismiss()
                loginByWx()
            } else {
                showToast()
            }
        }
        findViewById<View>(R.id.huawei_login_layout).setOnClickListener {
            if (agreeCB.isChecked) {
                loginByHuawei()
                dismiss()
            } else {
                showToast()
            }
        }
        //游客登录
        findViewById<View>(R.id.wx_qq_layout)?.setOnClickListener {
            if (agreeCB.isChecked) {
                context.openAct(VisitorLoginActivity::class.java)
                dismiss()
            } else {
                showToast()
            }
        }
    }

    /**
     * Set in onCreate and null until then.
     */
    private var wxApi: IWXAPI? = null

    /**华为登录账号**/
    private fun loginByHuawei() {
        // Requests an authorization code in addition to the default sign-in parameters.
        val authParams =
            AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams()
        val service = AccountAuthManager.getService(context, authParams)
        // The popup's context must be a BaseActivity, because its progress dialog and requestCode
        // are used; the sign-in result is delivered to that activity's onActivityResult.
        val activity = context as BaseActivity
        activity.progressDialog.show()
        activity.startActivityForResult(service.signInIntent, activity.requestCode)
        dismiss()
    }

    /**微信登录**/
    private fun loginByWx() {
        // 与绑定弹窗相同：未安装微信时提示，不发请求
        if (wxApi?.isWXAppInstalled != true) {
            context.toast("未安装微信！")
            return
        }
        // Asks for the snsapi_userinfo scope; WeChat returns the state string unchanged in its
        // response.
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = "com_briviza_repair_login_ok"
        }
        wxApi?.sendReq(req)
        dismiss()
    }

    /**显示请同意协议提示**/
    private fun showToast() {
        context.toast(context.getString(R.string.read_and_selected_agreement))
    }
}
