/*
 * Centred popup for a custom crop ratio: onCreate fills both fields with the current ratio, and
 * confirm parses them and passes both to callback before closing. Cancel only closes.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.toast

/**
 * 自定义裁剪比例弹窗：输入宽、高两个比例值，确认后回传（都须大于 0）。
 */
class CustomCropRatioPop(
    context: Context,
    private val cropWidth: Float,
    private val cropHeight: Float,
    private val callback: (width: Float, height: Float) -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_crop_ratio_layout

    override fun onCreate() {
        super.onCreate()
        val widthEt = findViewById<EditText>(R.id.crop_width_et)
        val heightEt = findViewById<EditText>(R.id.crop_height_et)
        // removeSuffix drops a trailing ".0", so 16f shows as "16" while 1.5f stays "1.5".
        widthEt.setText(cropWidth.toString().removeSuffix(".0"))
        heightEt.setText(cropHeight.toString().removeSuffix(".0"))
        findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            // Empty or unparsable text counts as 0, so it fails the check below and the popup
            // stays open.
            val width = widthEt.text.toString().toFloatOrNull() ?: 0f
            val height = heightEt.text.toString().toFloatOrNull() ?: 0f
            if (width <= 0f || height <= 0f) {
                context.toast("请输入大于0的宽高比例")
                return@setOnClickListener
            }
            // callback runs only on valid input, and it runs before the popup is dismissed.
            callback(width, height)
            dismiss()
        }
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener { dismiss() }
    }
}
