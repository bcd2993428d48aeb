/*
 * Bottom popup that edits a location either as free text or as a longitude/latitude pair, with two
 * tabs to switch between them. onCreate binds the views, fills them from the constructor values
 * and opens the tab chosen by initialFreeTextMode. switchTab keeps freeTextMode in step with the
 * visible tab. confirm reads only that tab's fields, checks them and passes a LocationEditResult
 * to the callback before dismissing.
 */
package com.briviza.photoframe.view

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.briviza.photoframe.R
import com.briviza.photoframe.toast

class CustomLocationInfoPop(
    context: Context,
    private val initialFreeTextMode: Boolean = false,
    private val freeText: String = "",
    private val longitude: String = "",
    private val latitude: String = "",
    private val callback: ((LocationEditResult) -> Unit)? = null,
) : BottomPopupView(context) {

    /**
     * Result handed to the callback; only the fields of the chosen mode are filled, and the others
     * stay empty strings.
     */
    data class LocationEditResult(
        val isFreeText: Boolean,
        val freeText: String = "",
        val longitude: String = "",
        val latitude: String = "",
    ) {
        fun displayText(): String {
            return if (isFreeText) {
                freeText
            } else {
                // Latitude comes first and blank parts are dropped: latitude "31.2" and longitude
                // "121.5" give "31.2 121.5", while a blank longitude gives just "31.2".
                listOf(latitude, longitude).filter { it.isNotBlank() }.joinToString(" ")
            }
        }
    }

    /**
     * Tracks the visible tab, and confirm uses it to decide which fields to read; text left in the
     * hidden tab's fields is ignored.
     */
    private var freeTextMode = initialFreeTextMode

    private lateinit var tabParamsTv: TextView
    private lateinit var tabFreeTv: TextView
    private lateinit var paramsPanel: View
    private lateinit var freeTextEt: EditText
    private lateinit var longitudeEt: EditText
    private lateinit var latitudeEt: EditText

    override fun getImplLayoutId() = R.layout.pop_custom_location_info_layout

    override fun onCreate() {
        super.onCreate()
        tabParamsTv = findViewById(R.id.tab_params_tv)
        tabFreeTv = findViewById(R.id.tab_free_tv)
        paramsPanel = findViewById(R.id.params_panel_layout)
        freeTextEt = findViewById(R.id.free_text_et)
        longitudeEt = findViewById(R.id.longitude_et)
        latitudeEt = findViewById(R.id.latitude_et)

        longitudeEt.setText(longitude)
        latitudeEt.setText(latitude)
        freeTextEt.setText(freeText)

        findViewById<ImageView>(R.id.pop_close_iv).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            dismiss()
        }
        findViewById<ImageView>(R.id.pop_confirm_iv).setOnClickListener {
            confirm()
        }

        tabParamsTv.setOnClickListener { switchTab(false) }
        tabFreeTv.setOnClickListener { switchTab(true) }

        switchTab(initialFreeTextMode)
    }

    private fun switchTab(toFreeText: Boolean) {
        freeTextMode = toFreeText
        if (toFreeText) {
            tabParamsTv.background = null
            tabFreeTv.setBackgroundResource(R.drawable.lens_tab_selected_bg)
            paramsPanel.visibility = View.GONE
            freeTextEt.visibility = View.VISIBLE
            // Refills the field with the passed-in text only when the field has been emptied, so
            // the user's own edits are kept.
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
            // Input is trimmed, so whitespace-only text counts as empty; on empty input a toast is
            // shown and the popup stays open without calling the callback.
            val input = freeTextEt.text?.toString()?.trim().orEmpty()
            if (input.isBlank()) {
                context.toast("内容不可为空")
                return
            }
            LocationEditResult(isFreeText = true, freeText = input)
        } else {
            val longitude = longitudeEt.text?.toString()?.trim().orEmpty()
            val latitude = latitudeEt.text?.toString()?.trim().orEmpty()
            // Both coordinates are required; they are kept as trimmed strings, with no numeric or
            // range check.
            if (longitude.isBlank() || latitude.isBlank()) {
                context.toast("经纬度不可为空")
                return
            }
            LocationEditResult(isFreeText = false, longitude = longitude, latitude = latitude)
        }
        // The keyboard is hidden before the callback runs, and the popup is dismissed after it.
        KeyboardUtils.hideSoftInput(this)
        callback?.invoke(result)
        dismiss()
    }

    override fun onDismiss() {
        // Hides the keyboard on every dismissal, including ones that don't go through the close or
        // confirm buttons.
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }
}
