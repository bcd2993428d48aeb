/*
 * Formats a Date as "yyyy.MM.dd HH:mm" in the default locale, and counts calendar days between a
 * time and today by comparing the local midnights of both days.
 */
package com.briviza.photoframe.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具
 */
object DateUtil {

    /**
     * 默认的日期文字，与日期弹窗的默认格式一致
     */
    fun formatDate(date: Date): String {
        return SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(date)
    }

    /**
     * 给定时间到今天相隔的自然日天数：今天为0，昨天为1
     */
    fun getDiffDayWithToday(time: Long): Int {
        // Rounding the millis difference absorbs 23- or 25-hour days; e.g. yesterday 23:59 gives
        // 1, later today gives 0, tomorrow gives -1.
        return Math.round((dayStart(System.currentTimeMillis()) - dayStart(time)) / (24 * 60 * 60 * 1000.0)).toInt()
    }

    /**
     * Local midnight of the day that holds time, in the default time zone.
     */
    private fun dayStart(time: Long): Long {
        return Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
