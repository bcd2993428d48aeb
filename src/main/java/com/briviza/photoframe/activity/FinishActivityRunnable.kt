package com.briviza.photoframe.activity

/**
 * 文件功能：关闭 FrameDealActivity 的 Runnable。
 * 核心逻辑：调用 Activity 实例的 finish() 方法，关闭编辑页面。
 */
internal class FinishActivityRunnable(
    /**
     * 待关闭的编辑活动实例。
     */
    private val dealActivity: FrameDealActivity
) : Runnable {

    override fun run() {
        // The activity reference is held until this runnable is run or dropped.
        dealActivity.finish()
    }
}
