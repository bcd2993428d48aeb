/*
 * Shows a centered tip popup with a message, an optional title and optional confirm text; tapping
 * confirm runs the callback and then dismisses the popup.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R

class CustomTipPop(
    context: Context,
    private val content: String,
    private val title: String = "",
    private val confirm: String = "",
    private val callback: (() -> Unit)? = null
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val yesTv = findViewById<TextView>(R.id.tip_confirm_tv)
        yesTv?.setOnClickListener {
            callback?.invoke()
            dismiss()
        }
        val titleTv = findViewById<TextView>(R.id.tip_title_tv)
        val contentTv = findViewById<TextView>(R.id.tip_content_tv)
        // Blank title or confirm values leave the text defined in the layout in place.
        if (confirm.isNotBlank() && yesTv != null) {
            yesTv.text = confirm
        }
        if (title.isNotBlank() && titleTv != null) {
            titleTv.text = title
        }
        contentTv?.text = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_tip_layout
    }

}
