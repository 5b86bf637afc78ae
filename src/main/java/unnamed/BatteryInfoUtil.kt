/*
 * Builds the platform PowerProfile by reflection and reads its capacity; any reflection failure
 * reaches the caller as an exception.
 */
package unnamed

import android.content.Context

object BatteryInfoUtil {
    /**
     * The battery's design capacity in whole mAh, from the platform's power profile (e.g. "4000").
     */
    fun getBatteryCapacity(context: Context): String {
        val profile = Class.forName("com.android.internal.os.PowerProfile")
            .getConstructor(Context::class.java).newInstance(context)
        // toInt truncates, so 4000.9 becomes "4000".
        return (profile.javaClass.getMethod("getBatteryCapacity").invoke(profile) as Double).toInt().toString()
    }
}
