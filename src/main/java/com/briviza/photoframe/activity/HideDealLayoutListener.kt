/*
 * Runs a given action once the animation ends, after the base end callback has run.
 */
package com.briviza.photoframe.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * 文件功能：处理底部操作区隐藏动画结束后的动作分发。
 * 核心逻辑：持有一个无参无返回值的函数引用，在动画结束回调中调用它。
 */
class HideDealLayoutListener(private val endAction: () -> Unit) : AnimatorListenerAdapter() {

    /**
     * 动画结束时执行后续动作。
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        endAction()
    }
}
