/*
 * Bottom sheet for editing a date value, either as a calendar day plus a 24-hour time or as free
 * text, returned as a DateTimeEditResult. selectedCal holds the picked moment: the calendar
 * listener writes year, month and day, and the time dialog writes hour and minute and zeroes the
 * seconds. freeTextMode tracks the visible tab and decides in confirm which kind of result is
 * built. The view fields are bound in onCreate, so switchTab, bindTimeLabel and confirm only work
 * after it has run.
 */
package com.briviza.photoframe.view

import android.app.TimePickerDialog
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.CalendarView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.briviza.photoframe.R
import com.briviza.photoframe.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 底部日期编辑面板：支持「日历 + 本日内时分」的数字日期，或「自由文本」成文案。
 */
class CustomDateTimePop(
    context: Context,
    private val initialFreeTextMode: Boolean = false,
    private val freeText: String = "",
    private val initialMillis: Long = System.currentTimeMillis(),
    private val callback: ((DateTimeEditResult) -> Unit)? = null
) : BottomPopupView(context) {

    /** 文案模式下 [dateMillis] 为 0，显示以 freeText 为准。 */
    data class DateTimeEditResult(
        val isFreeText: Boolean,
        val freeText: String = "",
        val dateMillis: Long = 0L
    ) {
        /**
         * Free text is returned unchanged; otherwise dateMillis is formatted with the given
         * pattern, and a null or blank pattern uses yyyy.MM.dd HH:mm.
         */
        fun displayText(formatPattern: String? = null): String {
            if (isFreeText) return freeText
            val tpl = formatPattern?.takeIf { it.isNotBlank() }
                ?: "yyyy.MM.dd HH:mm"
            // SimpleDateFormat throws on a pattern it rejects, and runCatching then falls back to
            // the default pattern instead of failing.
            return runCatching {
                SimpleDateFormat(tpl, Locale.getDefault()).format(Date(dateMillis))
            }.getOrElse {
                SimpleDateFormat(
                    "yyyy.MM.dd HH:mm",
                    Locale.getDefault()
                ).format(Date(dateMillis))
            }
        }
    }

    /**
     * Starts at initialMillis, so its seconds and milliseconds stay in the result unless a time is
     * picked.
     */
    private val selectedCal: Calendar = Calendar.getInstance().apply {
        timeInMillis = initialMillis
    }

    /**
     * Changed only by switchTab; confirm reads it to choose between free text and dateMillis.
     */
    private var freeTextMode = initialFreeTextMode

    private lateinit var tabCalendarTv: TextView
    private lateinit var tabFreeTv: TextView
    private lateinit var calendarPanel: View
    private lateinit var freeTextEt: EditText
    private lateinit var calendarView: CalendarView
    private lateinit var timeValueTv: TextView

    override fun getImplLayoutId(): Int = R.layout.pop_custom_datetime_layout

    override fun onCreate() {
        super.onCreate()
        tabCalendarTv = findViewById(R.id.tab_calendar_tv)
        tabFreeTv = findViewById(R.id.tab_free_tv)
        calendarPanel = findViewById(R.id.calendar_panel_layout)
        freeTextEt = findViewById(R.id.free_text_et)
        calendarView = findViewById(R.id.calendar_view)
        timeValueTv = findViewById(R.id.time_value_tv)

        freeTextEt.setText(freeText)
        // Shows the initial day in the calendar before any listener is attached.
        calendarView.date = selectedCal.timeInMillis
        bindTimeLabel()

        // The listener's month is zero-based like Calendar.MONTH, so it is stored as given, and
        // the time of day is kept.
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            selectedCal.set(Calendar.YEAR, year)
            selectedCal.set(Calendar.MONTH, month)
            selectedCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        }

        timeValueTv.setOnClickListener { showTimePicker() }
        findViewById<ImageView>(R.id.pop_close_iv).setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            dismiss()
        }
        findViewById<ImageView>(R.id.pop_confirm_iv).setOnClickListener { confirm() }

        tabCalendarTv.setOnClickListener {
            KeyboardUtils.hideSoftInput(tabCalendarTv)
            switchTab(toFreeText = false)
        }
        tabFreeTv.setOnClickListener { switchTab(toFreeText = true) }

        // Applies the starting tab, which sets freeTextMode, the tab backgrounds and the panel
        // visibility.
        switchTab(initialFreeTextMode)
    }

    private fun switchTab(toFreeText: Boolean) {
        freeTextMode = toFreeText
        if (toFreeText) {
            tabCalendarTv.background = null
            tabFreeTv.setBackgroundResource(R.drawable.lens_tab_selected_bg)
            calendarPanel.visibility = View.GONE
            freeTextEt.visibility = View.VISIBLE
            // Refills an empty field with the original freeText if there is one, else with the
            // selected moment in the default pattern.
            if (freeTextEt.text.isNullOrBlank()) {
                val hint = if (freeText.isNotBlank()) freeText
                else SimpleDateFormat(
                    "yyyy.MM.dd HH:mm",
                    Locale.getDefault()
                ).format(selectedCal.time)
                freeTextEt.setText(hint)
            }
        } else {
            tabFreeTv.background = null
            tabCalendarTv.setBackgroundResource(R.drawable.lens_tab_selected_bg)
            calendarPanel.visibility = View.VISIBLE
            freeTextEt.visibility = View.GONE
        }
    }

    private fun bindTimeLabel() {
        // Zero-padded 24-hour label; for example, hour 9 and minute 5 give 09:05.
        val hm = String.format(
            Locale.getDefault(),
            "%02d:%02d",
            selectedCal.get(Calendar.HOUR_OF_DAY),
            selectedCal.get(Calendar.MINUTE)
        )
        timeValueTv.text = hm
    }

    private fun showTimePicker() {
        val themed = ContextThemeWrapper(context, R.style.DateTimePickerDialogTheme)
        TimePickerDialog(
            themed,
            R.style.DateTimePickerDialogTheme,
            { _, hourOfDay, minute ->
                selectedCal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                selectedCal.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are cleared, so a picked time lands exactly on the
                // minute.
                selectedCal.set(Calendar.SECOND, 0)
                selectedCal.set(Calendar.MILLISECOND, 0)
                bindTimeLabel()
            },
            selectedCal.get(Calendar.HOUR_OF_DAY),
            selectedCal.get(Calendar.MINUTE),
            true
        ).show()
    }

    private fun confirm() {
        val result = if (freeTextMode) {
            val text = freeTextEt.text?.toString()?.trim().orEmpty()
            // Blank input shows a toast and returns early, leaving the popup open and the callback
            // uncalled.
            if (text.isBlank()) {
                context.toast("内容不可为空")
                return
            }
            DateTimeEditResult(isFreeText = true, freeText = text)
        } else {
            DateTimeEditResult(isFreeText = false, dateMillis = selectedCal.timeInMillis)
        }
        KeyboardUtils.hideSoftInput(this)
        // The callback runs before dismiss, while the popup is still showing.
        callback?.invoke(result)
        dismiss()
    }

    override fun onDismiss() {
        // Hides the soft keyboard whenever the popup is dismissed, whichever button or path
        // triggered it.
        KeyboardUtils.hideSoftInput(this)
        super.onDismiss()
    }
}
