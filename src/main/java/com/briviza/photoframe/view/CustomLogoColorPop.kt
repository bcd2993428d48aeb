/*
 * Centered dialog where the user picks a logo color with radio buttons and confirms, and the
 * choice reaches the callback as an index.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R

class CustomLogoColorPop(context: Context, private val callback: ((choosedIndex: Int) -> Unit)? = null) :
    CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.pop_logo_color_layout

    override fun onCreate() {
        super.onCreate()
        val colorRG = findViewById<RadioGroup>(R.id.color_choose_rg)
        (colorRG.getChildAt(0) as RadioButton).isChecked = true
        findViewById<View>(R.id.confirm_tv)?.setOnClickListener {
            val checkId = colorRG.checkedRadioButtonId
            // Any checked id other than the three listed, including -1 when nothing is checked,
            // yields 0.
            val pos = when (checkId) {
                R.id.color_black_rb -> 3
                R.id.color_gray_rb -> 2
                R.id.color_white_rb -> 1
                else -> 0
            }
            callback?.invoke(pos)
            dismiss()
        }
    }
}
