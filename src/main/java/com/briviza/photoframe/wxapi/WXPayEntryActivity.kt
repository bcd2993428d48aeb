/*
 * Receives WeChat pay results. onCreate and onNewIntent hand each intent to the IWXAPI, which
 * calls onReq or onResp. Only pay-type responses are acted on: the errCode is mapped to a
 * WxPayEvent posted on EventBus, and the activity finishes. Other responses are only logged and
 * leave it open. Requests and responses are logged as JSON.
 */
package com.briviza.photoframe.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseConfig
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.event.WxPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : BaseActivity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    private var rootView: View? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        rootView = findViewById(R.id.rootView)
        api = WXAPIFactory.createWXAPI(this, BaseConfig.WX_APPID)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Replacing the intent first keeps getIntent consistent with the result being handled.
        api.handleIntent(intent, this)
    }


    // 微信发送的请求将回调到onReq方法
    override fun onReq(req: BaseReq) {
        Log.i("tag", "onPayFinish, errCode = " + Gson().toJson(req))
    }


    // 发送到微信请求的响应结果
    override fun onResp(resp: BaseResp) {
        Log.i("tag", "onPayFinish, errCode = " + Gson().toJson(resp))
        // Responses of any other type fall through without finishing the activity.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                // 0 is ERR_OK and becomes 100, -2 is a user cancel and becomes 0, and any other
                // code, for example -1, becomes 500.
                0 -> EventBus.getDefault().post(WxPayEvent(100))
                -2 -> EventBus.getDefault().post(WxPayEvent(0))
                else -> EventBus.getDefault().post(WxPayEvent(500))
            }
            finish()
        }
    }

    private fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

}
