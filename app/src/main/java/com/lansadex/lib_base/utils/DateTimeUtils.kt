package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {
    private fun calendar(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }

    fun toYear(millis: Long): Int = calendar(millis).get(Calendar.YEAR)

    /**
     * 1 for January.
     */
    fun toMonth(millis: Long): Int = calendar(millis).get(Calendar.MONTH) + 1

    fun toDay(millis: Long): Int = calendar(millis).get(Calendar.DAY_OF_MONTH)

    fun toDateTime(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(millis)

    /**
     * Like toDateTime, with English month and day names.
     */
    fun toDateTimeEn(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(millis)

    /**
     * The start of the day written as yyyy-MM-dd, in milliseconds.
     */
    fun toTimestamp(date: String): Long =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!!.time
}
