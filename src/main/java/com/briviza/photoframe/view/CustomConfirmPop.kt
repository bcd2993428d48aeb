/*
 * Shows a centered confirm dialog with a title, a message and two buttons. It reports the choice
 * through the callback: true for confirm, false for cancel.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R

class CustomConfirmPop(
    context: Context,
    private val title: String = "",
    private val content: String = "",
    private val callback: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_custom_confirm_layout
    }

    override fun onCreate() {
        super.onCreate()
        // A blank title leaves the layout's own title text in place. The content is always set,
        // even when it is empty.
        if (title.isNotBlank())
            findViewById<TextView>(R.id.pop_title_tv).text = title
        findViewById<TextView>(R.id.pop_content_tv).text = content
        findViewById<TextView>(R.id.pop_confirm_tv).setOnClickListener {
            dismiss()
            callback?.invoke(true)
        }
        findViewById<TextView>(R.id.pop_cancel_tv).setOnClickListener {
            dismiss()
            callback?.invoke(false)
        }
    }
}
