/*
 * Formats the current time, or a given millisecond instant, in the device's default locale and
 * time zone.
 */
package com.jallenia.power.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Current time texts for messages: "HH:mm", "yyyy-MM-dd" and both together.
 */
object TimeFormatter {
    fun getTime(): String = formatTime(System.currentTimeMillis())

    fun getDate(): String = format("yyyy-MM-dd", System.currentTimeMillis())

    fun getDateTime(): String = format("yyyy-MM-dd HH:mm", System.currentTimeMillis())

    fun formatTime(millis: Long): String = format("HH:mm", millis)

    /**
     * Each call builds a new formatter, since SimpleDateFormat keeps mutable state. For example, 0
     * ms with a UTC default zone formats as "00:00".
     */
    private fun format(pattern: String, millis: Long) = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
