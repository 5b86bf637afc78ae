/*
 * Checks that MainActivity opens on the charge tab, index 1 of the pager, when the shared battery
 * status already says charging at launch.
 */
package com.jallenia.power.ui.main

import android.os.BatteryManager
import androidx.viewpager2.widget.ViewPager2
import com.cssg.onetouch.R
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.fragment.batteryStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChargeTabAtStartTest {
    @Test
    fun aChargingBatteryAtStartSelectsTheChargeTab() {
        // The status is set before the activity is built because the tab is chosen during
        // start-up. The finally block clears it so that later tests start without a status.
        BatteryBroadCastReceiver.batteryInfo.statusBattery = batteryStatus(50, BatteryManager.BATTERY_STATUS_CHARGING)
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals(1, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        } finally {
            BatteryBroadCastReceiver.batteryInfo.statusBattery = null
        }
    }
}
