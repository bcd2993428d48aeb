/*
 * Bottom popup for editing lens info either as four separate values (focal length, aperture,
 * shutter, ISO) or as one free-text line, chosen by two tabs. onCreate binds all fields, prefills
 * them from the constructor arguments and opens the tab given by initialFreeTextMode. switchTab
 * records the active tab in freeTextMode, and confirm reads only that tab's fields, validates them
 * and passes a LensEditResult to callback before dismissing.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.briviza.photoframe.R
import com.briviza.photoframe.toast
import com.briviza.photoframe.util.CommonUtil

/**
 * 镜头信息底部弹窗，支持两种编辑方式：
 * 1）分别填写焦距 / 光圈 / 快门 / ISO 四个标准参数
 * 2）直接输入自定义镜头信息文字
 */
class CustomLensInfoPop(
    context: Context,
    private val initialFreeTextMode: Boolean = false,
    private val freeText: String = "",
    private val focal: String = "",
    private val aperture: String = "",
    private val shutter: String = "",
    private val iso: String = "",
    private val callback: ((LensEditResult) -> Unit)? = null,
) : BottomPopupView(context) {

    /**
     * When isFreeText is true only freeText is filled, otherwise only the four parameters; the
     * unused fields stay empty.
     */
    data class LensEditResult(
        val isFreeText: Boolean,
        val freeText: String = "",
        val focal: String = "",
        val aperture: String = "",
        val shutter: String = "",
        val iso: String = "",
    ) {
        /**
         * With focal "50", aperture "1.8" and iso "100" this gives "50mm f/1.8 Xs ISO100", where X
         * is the shutter text after CommonUtil.normalizeShutter.
         */
        fun displayText(): String = if (isFreeText) {
            freeText
        } else {
            "${focal}mm f/$aperture ${CommonUtil.normalizeShutter(shutter)}s ISO$iso"
        }
    }

    /**
     * Set only in switchTab; confirm uses it to decide which fields to read.
     */
    private var freeTextMode: Boolean = initialFreeTextMode

    /**
     * Bound in onCreate, so switchTab and confirm rely on onCreate having run first.
     */
    private lateinit var tabParamsTv: TextView
    private lateinit var tabFreeTv: TextView
    private lateinit var paramsPanel: View
    private lateinit var freeTextEt: EditText
    private lateinit var focalEt: EditText
    private lateinit var apertureEt: EditText
    private lateinit var shutterEt: EditText
    private lateinit var isoEt: EditText

    override fun getImplLayoutId(): Int = R.layout.pop_custom_lens_info_layout

    override fun onCreate() {
        super.onCreate()

        tabParamsTv = findViewById(R.id.tab_params_tv)
        tabFreeTv = findViewById(R.id.tab_free_tv)
        paramsPanel = findViewById(R.id.params_panel_layout)
        freeTextEt = findViewById(R.id.free_text_et)
        focalEt = findViewById(R.id.focal_et)
        apertureEt = findViewById(R.id.aperture_et)
        shutterEt = findViewById(R.id.shutter_et)
        isoEt = findViewById(R.id.iso_et)

        // 预填传入的数据
        focalEt.setText(focal)
        apertureEt.setText(aperture)
        shutterEt.setText(shutter)
        isoEt.setText(iso)
        freeTextEt.setText(freeText)

        findViewById<ImageView>(R.id.pop_close_iv).setOnClickListener {
            com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(this@CustomLensInfoPop)
            dismiss()
        }

        findViewById<ImageView>(R.id.pop_confirm_iv).setOnClickListener {
            confirm()
        }

        tabParamsTv.setOnClickListener { switchTab(false) }
        tabFreeTv.setOnClickListener { switchTab(true) }

        // Runs last so the views are bound and prefilled before tab visibility is set.
        switchTab(initialFreeTextMode)
    }

    private fun switchTab(toFreeText: Boolean) {
        freeTextMode = toFreeText
        if (toFreeText) {
            tabParamsTv.background = null
            tabFreeTv.setBackgroundResource(R.drawable.lens_tab_selected_bg)
            // Hiding a panel keeps its typed values, so switching back shows them again.
            paramsPanel.visibility = View.GONE
            freeTextEt.visibility = View.VISIBLE
            // 若输入框为空，填入预设文本
            if (freeTextEt.text.isNullOrBlank() && freeText.isNotBlank()) {
                freeTextEt.setText(freeText)
            }
        } else {
            tabFreeTv.background = null
            tabParamsTv.setBackgroundResource(R.drawable.lens_tab_selected_bg)
            paramsPanel.visibility = View.VISIBLE
            freeTextEt.visibility = View.GONE
        }
    }

    private fun confirm() {
        val result = if (freeTextMode) {
            val text = freeTextEt.text?.toString()?.trim() ?: ""
            if (text.isBlank()) {
                context.toast("内容不可为空")
                return
            }
            LensEditResult(isFreeText = true, freeText = text)
        } else {
            val f = focalEt.text?.toString()?.trim() ?: ""
            val a = apertureEt.text?.toString()?.trim() ?: ""
            val s = shutterEt.text?.toString()?.trim() ?: ""
            val i = isoEt.text?.toString()?.trim() ?: ""
            // All four values are required after trimming; any blank one shows a toast and keeps
            // the popup open without calling callback.
            if (f.isBlank() || a.isBlank() || s.isBlank() || i.isBlank()) {
                context.toast("参数不可为空")
                return
            }
            LensEditResult(isFreeText = false, focal = f, aperture = a, shutter = s, iso = i)
        }
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(this@CustomLensInfoPop)
        callback?.invoke(result)
        dismiss()
    }

    override fun onDismiss() {
        com.lxj.xpopup.util.KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }
}
