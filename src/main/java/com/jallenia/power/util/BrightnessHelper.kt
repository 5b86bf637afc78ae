/*
 * Reads and writes the system brightness setting directly. A read gives 0 when the setting is
 * absent.
 */
package com.jallenia.power.util

import android.content.Context
import android.provider.Settings

/** The system screen brightness (0..max); writing it needs the write-settings permission. */
object BrightnessHelper {
    fun getBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 0)

    fun setBrightness(context: Context, brightness: Int) {
        // The value is stored as given, with no clamping. Without the write-settings grant, putInt
        // throws SecurityException.
        Settings.System.putInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
    }
}
