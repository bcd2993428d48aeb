// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl.LoadingPopupView): a dark rounded
// box with a LoadingView and an optional title, built in code.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.widget.LoadingView

class LoadingPopupView(context: Context) : CenterPopupView(context) {

    private var title: CharSequence? = null
    private var titleView: TextView? = null

    fun setTitle(title: CharSequence?): LoadingPopupView {
        this.title = title
        titleView?.apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        return this
    }

    /**
     * Built in code here, where the library inflates its own loading layout.
     */
    override fun createImplView(parent: ViewGroup): View {
        val dp = resources.displayMetrics.density
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            val pad = (20 * dp).toInt()
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 10 * dp
            }
            addView(LoadingView(context))
        }
        titleView = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(0, (12 * dp).toInt(), 0, 0)
        }
        box.addView(titleView)
        setTitle(title)
        return box
    }
}
