// Stand-in for XPopup's InputConfirmPopupView (com.lxj.xpopup.impl.InputConfirmPopupView): a
// confirm popup with an input field (pre-filled with the content, showing the hint); confirm
// passes the typed text to the listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import com.lxj.xpopup.interfaces.OnInputConfirmListener

class InputConfirmPopupView(
    context: Context,
    title: CharSequence?,
    private val inputContent: CharSequence?,
    private val hint: CharSequence?,
    private val inputListener: OnInputConfirmListener?
) : ConfirmPopupView(context, title, null, null, null, null, null, false) {

    private var editText: EditText? = null

    override fun addMiddleViews(box: LinearLayout) {
        editText = EditText(context).apply {
            setText(inputContent)
            hint = this@InputConfirmPopupView.hint
            setSingleLine()
            setSelection(text.length)
        }
        box.addView(editText)
    }

    override fun onConfirmClick() {
        inputListener?.onConfirm(editText?.text?.toString())
    }
}
