package com.briviza.photoframe.util

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.LoadingPopupView

/**
 * 包装一个 dialog
 */
class ProgressDialog(context: Context) {
    private var loadingPopupView: LoadingPopupView? = null
    private val popup = XPopup.Builder(context)
    /**
     * Does nothing while the current popup is showing. The builder is reused, so outside touches
     * never dismiss it.
     */
    fun show() {
        loadingPopupView?.let {
            // 如果已经处于 show 状态，直接返回
            if (it.isShow) return
        }

        loadingPopupView = popup.dismissOnTouchOutside(false)
            .asLoading()
        loadingPopupView?.let {
            it.show()
        }
    }

    /**
     * Always builds a new popup, closing the current one first. Only the newest one is kept for
     * dismiss().
     */
    fun show(progress: String) {
        loadingPopupView?.dismiss()
        loadingPopupView = popup.dismissOnTouchOutside(false)
            .asLoading(progress)
        loadingPopupView?.let {
            it.show()
        }
    }

    /**
     * Does nothing if show() was never called.
     */
    fun dismiss() {
        loadingPopupView?.let {
            it.dismiss()
        }
    }
}
