/*
 * Estimates battery minutes left for the screens that show remaining time, reading every value
 * from the platform battery service.
 */
package unnamed

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import kotlin.math.abs

object BatteryTimeHelper {
    /**
     * Minutes left: until full while charging (the platform's estimate), else until empty at the
     * present draw (remaining charge over current). 0 when the device reports neither.
     */
    fun getRemainingTime(charging: Boolean = false): Int {
        val manager = TrackingEvent.appContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        if (charging) {
            // The charge-time estimate exists from API 28 on, so older devices get 0 while
            // charging.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
            val millis = manager.computeChargeTimeRemaining()
            return if (millis > 0) (millis / 60_000).toInt() else 0
        }
        val charge = manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER) // µAh
        val current = abs(manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)) // µA
        // An unsupported property can read Long.MIN_VALUE, whose abs stays negative, so the guard
        // yields 0. For example, 3,000,000 µAh over 500,000 µA gives 360 minutes.
        return if (charge > 0 && current > 0) (charge * 60 / current).toInt() else 0
    }
}
