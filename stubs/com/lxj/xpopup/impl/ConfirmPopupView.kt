// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl.ConfirmPopupView): title, content,
// cancel and confirm buttons, built in code; each button dismisses and then runs its listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

open class ConfirmPopupView(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val cancelText: CharSequence?,
    private val confirmText: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?,
    private val isHideCancel: Boolean
) : CenterPopupView(context) {

    /** Subclasses put their own views between the content and the buttons. */
    protected open fun addMiddleViews(box: LinearLayout) {}

    /** Runs when the confirm button is tapped, after the popup is dismissed. */
    protected open fun onConfirmClick() {
        confirmListener?.onConfirm()
    }

    /**
     * Built in code here, where the library inflates its own confirm layout instead.
     */
    override fun createImplView(parent: ViewGroup): View {
        val dp = resources.displayMetrics.density
        val pad = (20 * dp).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, (8 * dp).toInt())
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 12 * dp
            }
        }
        if (!title.isNullOrEmpty()) box.addView(TextView(context).apply {
            text = title
            textSize = 17f
            setTypeface(typeface, Typeface.BOLD)
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
        })
        if (!content.isNullOrEmpty()) box.addView(TextView(context).apply {
            text = content
            textSize = 15f
            setTextColor(Color.DKGRAY)
            setPadding(0, (12 * dp).toInt(), 0, 0)
        })
        addMiddleViews(box)
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            setPadding(0, (12 * dp).toInt(), 0, 0)
        }
        // Here each button dismisses before its listener runs; in the library the listener runs
        // first, and confirm dismisses only when autoDismiss is set.
        if (!isHideCancel) buttons.addView(button(cancelText ?: "取消", Color.GRAY) {
            dismiss()
            cancelListener?.onCancel()
        })
        buttons.addView(button(confirmText ?: "确定", Color.parseColor("#FF3C7BFF")) {
            dismiss()
            onConfirmClick()
        })
        box.addView(buttons)
        return box
    }

    private fun button(label: CharSequence, color: Int, onClick: () -> Unit) = TextView(context).apply {
        val dp = resources.displayMetrics.density
        text = label
        textSize = 15f
        setTextColor(color)
        setPadding((16 * dp).toInt(), (10 * dp).toInt(), (16 * dp).toInt(), (10 * dp).toInt())
        setOnClickListener { onClick() }
    }
}
