/*
 * Gives a clock-tick haptic on the view when progress crosses or lands on a multiple of stepUnit.
 */
package com.briviza.photoframe.view

import android.view.HapticFeedbackConstants
import android.view.View

/**
 * 拖动进度条时的触感反馈：进度跨过一个刻度（stepUnit 的整数倍）时震动一下。
 */
class SeekBarHaptics(private val view: View) {
    fun onProgressChanged(oldProgress: Int, newProgress: Int, stepUnit: Int = 10) {
        if (stepUnit <= 0 || oldProgress == newProgress) return
        // Downward landings tick too: going from 25 to 20 stays in floor bucket 2, but 20 % 10 is
        // 0.
        if (Math.floorDiv(oldProgress, stepUnit) != Math.floorDiv(newProgress, stepUnit) || newProgress % stepUnit == 0) {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }
}
