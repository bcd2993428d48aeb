/*
 * Logs in as a visitor with no input from the user. onCreate reuses or creates a visitor id,
 * stores it and sends it to the visitor login endpoint. On success the login is saved through
 * CommonUtil. On failure a RefreshUserInfoEvent with success false and the message is posted. The
 * screen finishes in both cases.
 */
package com.briviza.photoframe.activity

import android.os.Bundle
import com.orhanobut.logger.Logger
import com.briviza.photoframe.base.BindActivity
import com.briviza.photoframe.base.HttpSdx
import com.briviza.photoframe.base.ParamsString
import com.briviza.photoframe.bean.UserBean
import com.briviza.photoframe.databinding.ActivityVisitorLoginBinding
import com.briviza.photoframe.event.RefreshUserInfoEvent
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.Preferences
import com.briviza.photoframe.util.StringUtils
import com.briviza.photoframe.isEmptyOrElse
import com.briviza.photoframe.toast
import org.greenrobot.eventbus.EventBus

/**
 * 游客身份登录
 */
class VisitorLoginActivity : BindActivity<ActivityVisitorLoginBinding>() {

    override fun getViewBinding(): ActivityVisitorLoginBinding {
        return ActivityVisitorLoginBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog.show()

        // A stored id is reused, so the same visitor account comes back across launches. The first
        // launch builds "android" plus 9 random characters, a 16-character id.
        val openId = Preferences.getVisitorOpenId(this).isEmptyOrElse(
            "android" + StringUtils.getRandomString(9)
        )
        // The id is saved before the request, so a failed login keeps it for the next try.
        Preferences.setVisitorOpenId(this, openId)
        loginWithVisitor(openId)
    }

    private fun loginWithVisitor(code: String) {
        HttpSdx.postBean<UserBean>(this, ParamsString("app/auth/loginByVisitor").add("visitorOpenId", code), {
                            progressDialog.dismiss()
                            CommonUtil.saveLoginInfo(this, it)
                            finish()
                        }, {
                            progressDialog.dismiss()
                            Logger.t("frag").i("loginWithVisitor-----error---->" + it.message)
                            toast(it.message ?: "登录失败")
                            // No login state is written on failure; listeners only learn of the
                            // failure through this event.
                            EventBus.getDefault().post(RefreshUserInfoEvent(false, it.message.orEmpty()))
                            finish()
                        })
    }

}
