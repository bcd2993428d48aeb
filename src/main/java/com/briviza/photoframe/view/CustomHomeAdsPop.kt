/*
 * A centered popup shows a promo image from a PopupBean and handles a tap on it according to the
 * bean's type. Type 99 opens the pay ticket popup and stops. Type 0 opens an in-app web page, type
 * 2 opens the app store and type 1 opens an external browser. Any other type does nothing. Without
 * a bean the image is loaded with null and taps do nothing. The cancel icon always closes the
 * popup.
 */
package com.briviza.photoframe.view

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.activity.CommonWebAct
import com.briviza.photoframe.bean.PopupBean
import com.briviza.photoframe.showPayTicketPop
import com.briviza.photoframe.util.CommonUtil
import com.briviza.photoframe.util.ImageLoader
import com.briviza.photoframe.util.StringUtils

/**
 * Main广告弹窗
 */
class CustomHomeAdsPop(private val activity: FragmentActivity) : CenterPopupView(activity) {

    /**
     * Stays null when the popup is built with the one-argument constructor.
     */
    private var bean: PopupBean? = null

    constructor(activity: FragmentActivity, bean: PopupBean) : this(activity) {
        this.bean = bean
    }

    override fun getImplLayoutId() = R.layout.pop_ads_layout

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.cancel_iv).setOnClickListener {
            dismiss()
        }

        // 设置插屏背景图
        val coverIv = findViewById<ImageView>(R.id.cover_iv)
        ImageLoader.showOriginImage(coverIv, bean?.pic)

        coverIv.setOnClickListener {
            if (bean != null) {
                // Type 99 is handled first and returns, so it never reaches either when block
                // below.
                if (bean!!.type == 99) {
                    activity.showPayTicketPop()
                    return@setOnClickListener
                }

                when(bean!!.type) {
                    0 -> { // 预设 WebView
                        CommonWebAct.openWebActivity(activity, bean!!.name, bean!!.url)
                    }
                    2 -> { // 跳转应用商店
                        // A null or blank url falls back to the app's own package name.
                        CommonUtil.skipToAppStore(activity, if (bean!!.url.isNullOrBlank()) activity.packageName else bean!!.url!!)
                    }
                }

                // Type 1 opens the url externally with the shared parameter string appended after
                // "?", or after "&" when the url already has a query. Any other type does nothing.
                when(bean!!.type) {
                    1 -> { // 外部WebView
                        bean!!.url?.let { url ->
                            CommonUtil.openExternalWeb(activity, "$url${if (url.contains('?')) "&" else "?"}${StringUtils.getWebParamsStr()}")
                        }
                    }
                }
            }
        }
    }

}
