/*
 * Shows a bottom popup for choosing a device logo. The cancel icon only closes it. A pick in the
 * embedded CustomDeviceChooseView is passed to the optional callback, and then the popup closes.
 */
package com.briviza.photoframe.view

import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.base.BaseActivity
import com.briviza.photoframe.bean.DeviceIconBean

/**
 * 设备logo选择弹窗
 */
class CustomLogoSelectPop : BottomPopupView {

    /**
     * Null is allowed, and a pick then only dismisses the popup.
     */
    private val callback: ((DeviceIconBean) -> Unit)? //选中logo回调

    constructor(ctx: BaseActivity, callback: ((DeviceIconBean) -> Unit)? = null) : super(ctx) {
        this.callback = callback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_custom_logo_select_layout
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.pop_cancel_iv).setOnClickListener { dismiss() }

        findViewById<CustomDeviceChooseView>(R.id.pop_device_view).apply {
            setDeviceChooseCallback {
                callback?.invoke(it)
                dismiss()
            }
        }
    }


}
