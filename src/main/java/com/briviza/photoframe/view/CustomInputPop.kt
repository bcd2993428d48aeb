/*
 * Shows a centered popup with one text field, prefilled with content and restricted according to
 * inputType, and hands the entered text to callback on confirm. onCreate binds the layout views,
 * configures the field, then wires the confirm and cancel buttons; confirming and onDismiss both
 * hide the soft keyboard as the popup closes.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.briviza.photoframe.R
import com.briviza.photoframe.toast

class CustomInputPop(
    context: Context,
    private val title: String = "",
    private val content: String = "",
    private val inputType: Int? = null,
    private val callback: ((String) -> Unit)? = null,
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val titleTv = findViewById<TextView>(R.id.pop_title_tv)
        val contentEt = findViewById<EditText>(R.id.pop_content_et)

        if (title.isNotBlank()) titleTv.text = title

        // Each branch replaces the field's whole filter array with a single length cap of 11, 21
        // or 50 characters; a null or unlisted inputType keeps the layout's input type and only
        // gets the 50 cap.
        when (inputType) {
            InputType.TYPE_CLASS_PHONE -> {
                contentEt.inputType = inputType!!
                val filterArray = arrayOfNulls<InputFilter>(1)
                filterArray[0] = InputFilter.LengthFilter(11)
                contentEt.filters = filterArray
                // The key listener is set after inputType because setting an input type installs
                // its own key listener, which would drop the digit restriction.
                contentEt.keyListener = DigitsKeyListener.getInstance("0123456789")
            }
            InputType.TYPE_CLASS_NUMBER -> {
                contentEt.inputType = inputType!!
                val filterArray = arrayOfNulls<InputFilter>(1) //设置长度
                filterArray[0] = InputFilter.LengthFilter(21)
                contentEt.filters = filterArray
                contentEt.keyListener = DigitsKeyListener.getInstance("0123456789.") //设置此参仅能输入数字和小数点
            }
            // The 444 branch caps input at 50 characters and its key listener accepts only ASCII
            // letters and digits.
            444 -> {
                val filterArray = arrayOfNulls<InputFilter>(1)
                filterArray[0] = InputFilter.LengthFilter(50)
                contentEt.filters = filterArray
                contentEt.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                contentEt.keyListener = DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789") //设置此参仅能输入字母和数字
            }
            else -> {
                val filterArray = arrayOfNulls<InputFilter>(1)
                filterArray[0] = InputFilter.LengthFilter(50)
                contentEt.filters = filterArray
            }
        }

        contentEt.setText(content)
        // Puts the cursor after the prefilled text so typing appends to it.
        contentEt.setSelection(contentEt.text.length)

        findViewById<View>(R.id.pop_confirm_tv).setOnClickListener {
            val newContent = contentEt.text.toString()
            // Whitespace-only input is rejected with a toast and the popup stays open; accepted
            // text is passed on untrimmed.
            if (newContent.isBlank()) {
                this.context.toast("内容不可为空")
                return@setOnClickListener
            }
            contentEt.isFocusable = false
            KeyboardUtils.hideSoftInput(titleTv)
            callback?.invoke(newContent)
            dismiss()
        }
        findViewById<View>(R.id.pop_cancel_tv).setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss() {
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }

    override fun getImplLayoutId(): Int = R.layout.pop_custom_input_layout
}
