// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView): a full-size layer added
// to the activity's decor view over its content, holding the popup's content view; a dim
// background (hasShadowBg), outside-touch and back-press dismissal, and the lifecycle hooks
// (onCreate once, onDismiss) the app's popups override.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo: PopupInfo? = null
    private var created = false
    private var showing = false
    private var backCallback: OnBackPressedCallback? = null

    /** The box the popup's content sits in; each popup type places it (center, bottom, position). */
    private val contentBox = MaxSizeLayout(context).apply { isClickable = true }
    protected val popupContentBox: FrameLayout get() = contentBox

    val isShow: Boolean get() = showing

    /** The window of the activity the popup is shown over. */
    val hostWindow: Window? get() = findActivity()?.window

    protected open fun getImplLayoutId(): Int = 0
    protected open fun getMaxWidth(): Int = 0
    protected open fun getMaxHeight(): Int = 0

    protected open fun onCreate() {}
    protected open fun onDismiss() {}

    /** The content: the impl layout inflated into the content box; built-in popups build theirs in code. */
    protected open fun createImplView(parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), parent, false)

    /** Places [popupContentBox] in this layer. */
    protected abstract fun placeContentBox(info: PopupInfo)

    open fun show(): BasePopupView {
        if (showing) return this
        val activity = findActivity() ?: return this
        val info = popupInfo ?: PopupInfo().also { popupInfo = it }
        (parent as? ViewGroup)?.removeView(this)
        (activity.window.decorView as ViewGroup).addView(this, LayoutParams(-1, -1))
        showing = true
        if (!created) {
            created = true
            val impl = createImplView(popupContentBox)
            popupContentBox.addView(impl)
            contentBox.maxWidth = getMaxWidth()
            contentBox.maxHeight = getMaxHeight()
            placeContentBox(info)
            addView(popupContentBox)
            setOnClickListener { if (popupInfo?.dismissOnTouchOutside != false) dismiss() }
            onCreate()
        }
        setBackgroundColor(if (info.hasShadowBg) Color.parseColor("#7F000000") else Color.TRANSPARENT)
        if (info.navigationBarColor != 0) activity.window.navigationBarColor = info.navigationBarColor
        if (activity is ComponentActivity) {
            backCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (popupInfo?.dismissOnBackPressed != false) dismiss()
                }
            }.also { activity.onBackPressedDispatcher.addCallback(activity, it) }
        }
        if (info.autoOpenSoftInput) findEditText(this)?.let { et ->
            et.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
        }
        return this
    }

    open fun dismiss() {
        if (!showing) return
        showing = false
        backCallback?.remove()
        backCallback = null
        (parent as? ViewGroup)?.removeView(this)
        onDismiss()
    }

    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun findEditText(view: View): EditText? {
        if (view is EditText) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findEditText(view.getChildAt(i))?.let { return it }
        return null
    }

    /** A FrameLayout that measures no wider/taller than its limits (0 = no limit). */
    internal class MaxSizeLayout(context: Context) : FrameLayout(context) {
        var maxWidth = 0
        var maxHeight = 0

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight))
        }

        private fun limit(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val size = MeasureSpec.getSize(spec)
            return when (MeasureSpec.getMode(spec)) {
                MeasureSpec.UNSPECIFIED -> MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST)
                else -> MeasureSpec.makeMeasureSpec(minOf(size, max), MeasureSpec.getMode(spec))
            }
        }
    }
}
