/*
 * Computes the share of memory in use from ActivityManager, reached through App.globalContext on
 * every access.
 */
package com.jallenia.power.util

import android.app.ActivityManager
import android.content.Context
import com.jallenia.power.App

object MemoryInfo {
    val activityManager: ActivityManager
        get() = App.globalContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /** The share of memory in use, as "63%". */
    fun getUsedMemoryPercent(): String {
        val info = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(info)
        // Keeps the division below from dividing by zero.
        if (info.totalMem <= 0) return "0%"
        // Integer division truncates. For example, total 8000 and available 2960 give 5040 * 100 /
        // 8000 = 63, shown as "63%".
        return "${(info.totalMem - info.availMem) * 100 / info.totalMem}%"
    }
}
