package com.briviza.photoframe.activity

import android.content.Context
import com.briviza.photoframe.openAct

/**
 * 查看VIP权益和支付VIP
 */
fun showVipOpenPop(context: Context, tips: String = "") {
    // Opens the VIP benefits and payment page.
    context.openAct(VipPayActivity::class.java)
}
