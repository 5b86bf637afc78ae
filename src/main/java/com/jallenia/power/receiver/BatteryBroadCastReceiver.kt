/*
 * Receives battery-change broadcasts and copies what they carry into one shared BatteryInfoModel
 * held in the companion object, which other code reads through getBatteryInfo(). Each
 * ACTION_BATTERY_CHANGED intent overwrites voltage, temperature, status, health label, plug source
 * and percentage in place, then sets the power band from the model's own batteryNow text. Because
 * every receiver instance writes to the same object, readers always see the latest broadcast's
 * values.
 */
package com.jallenia.power.receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.jallenia.power.model.BatteryInfoModel

class BatteryBroadCastReceiver : BroadcastReceiver() {

    companion object {
        /**
         * The getter is renamed on the JVM because the property's default getter and
         * getBatteryInfo() would both compile to getBatteryInfo() and clash.
         */
        @get:JvmName("batteryInfoModel") var batteryInfo = BatteryInfoModel()
            private set

        fun getBatteryInfo() = batteryInfo
    }

    private fun updateBatteryType(batteryPercentage: Int) {
        // Maps a percentage to a band: 0..80 gives 0, 81..99 gives 1, and anything else, such as
        // 100 or a negative value, gives 2. For example, 85 gives 1.
        when (batteryPercentage) {
            in 0..80 -> {
                batteryInfo.batteryPowerType = 0
            }
            in 81..99 -> {
                batteryInfo.batteryPowerType = 1
            }
            else -> {
                batteryInfo.batteryPowerType = 2
            }
        }
    }

    @SuppressLint("PrivateApi")
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored, so the model keeps its previous values.
        if (intent != null && intent.action == Intent.ACTION_BATTERY_CHANGED) {
            val level = intent.getIntExtra("level", 0)
            batteryInfo.batteryVoltage = (intent.getIntExtra("voltage", 0).toString()).take(3)
            // The platform reports temperature in tenths of a degree Celsius, so 325 becomes 32.5.
            val temperature = intent.getIntExtra("temperature", 0) / 10.0
            batteryInfo.batteryTemp = temperature.toString()
            val scale = intent.getIntExtra("scale", 0)
            intent.getIntExtra("BATTERY_PROPERTY_CURRENT_NOW", 0)
            intent.getIntExtra(
                "BATTERY_PROPERTY_CURRENT_AVERAGE",
                0
            )
            val status = intent.getIntExtra("status", BatteryManager.BATTERY_STATUS_UNKNOWN)
            // Platform status codes are renumbered from 1 to 5, with unknown as 5. A code not
            // listed here leaves the previous status in place.
            when (status) {
                BatteryManager.BATTERY_STATUS_UNKNOWN -> {
                    batteryInfo.batteryStatus = 5
                }
                BatteryManager.BATTERY_STATUS_CHARGING -> {
                    batteryInfo.batteryStatus = 1
                }
                BatteryManager.BATTERY_STATUS_DISCHARGING -> {
                    batteryInfo.batteryStatus = 2
                }
                BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                    batteryInfo.batteryStatus = 3
                }
                BatteryManager.BATTERY_STATUS_FULL -> {
                    batteryInfo.batteryStatus = 4
                }
            }
            val health = intent.getIntExtra("health", BatteryManager.BATTERY_HEALTH_UNKNOWN)
            // Each health code gets a fixed text label. Codes not listed keep the earlier label.
            when (health) {
                BatteryManager.BATTERY_HEALTH_UNKNOWN -> {
                    batteryInfo.batteryStyle = "未知错误"
                }
                BatteryManager.BATTERY_HEALTH_GOOD -> {
                    batteryInfo.batteryStyle = "状态良好"
                }
                BatteryManager.BATTERY_HEALTH_DEAD -> {
                    batteryInfo.batteryStyle = "电池没有电"
                }
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> {
                    batteryInfo.batteryStyle = "电池过热"
                }
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> {
                    batteryInfo.batteryStyle = "电池电压过高"
                }
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> {
                    batteryInfo.batteryStyle = "未指定故障"
                }
                BatteryManager.BATTERY_HEALTH_COLD -> {
                    batteryInfo.batteryStyle = "电池过冷"
                }
            }
            val plugType: Int = intent.getIntExtra("plugged", 0)
            // Only the three listed plug types set the field, as 1, 2 or 3.
            when (plugType) {
                BatteryManager.BATTERY_PLUGGED_AC -> {
                    batteryInfo.batteryPlugged = 1
                }
                BatteryManager.BATTERY_PLUGGED_USB -> {
                    batteryInfo.batteryPlugged = 2
                }
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> {
                    batteryInfo.batteryPlugged = 3
                }
            }
            intent.getBooleanExtra("present", false) //是否有电池
            // Level is scaled by the reported scale. For example, level 45 with scale 100 gives
            // 45. With a scale of 0, the division is by 0.0, so a nonzero level gives
            // Int.MAX_VALUE and a zero level gives 0.
            batteryInfo.batteryPercentage = (level / scale.toDouble() * 100).toInt()
            batteryInfo.batteryVoltage = intent.getIntExtra("voltage", -1).toString()
            // The band comes from batteryNow after removing "%" and trimming. toInt throws
            // NumberFormatException if what remains isn't an integer.
            updateBatteryType(batteryInfo.batteryNow.replace("%", "", false).trim().toInt())
        }
    }
}
