package com.briviza.photoframe.activity

import com.lxj.xpopup.XPopup
import com.briviza.photoframe.view.CustomAuthControlPop

/**
 * 文件功能：显示 FrameDealActivity 权限控制弹窗的 Runnable。
 * 核心逻辑：持有 Activity 与弹窗实例的引用，在执行时展示弹窗。
 */
internal class ShowAuthPopRunnable(
    /**
     * 编辑活动实例，作为弹窗的 Context。
     */
    private val dealActivity: FrameDealActivity,

    /**
     * 预创建的自定义权限控制弹窗实例。
     */
    private val authPop: CustomAuthControlPop
) : Runnable {

    /**
     * 使用 XPopup.Builder 构建弹窗（不含导航栏），传入 authPop 并展示。
     */
    override fun run() {
        // A new builder is made on each run, but the same pre-created authPop instance is shown
        // each time. hasNavigationBar is turned off for it.
        XPopup.Builder(dealActivity)
            .hasNavigationBar(false)
            .asCustom(authPop)
            .show()
    }
}
