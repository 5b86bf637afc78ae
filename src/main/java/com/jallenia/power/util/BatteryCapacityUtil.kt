/*
 * Estimates the remaining battery charge in mAh by multiplying the design capacity by the current
 * charge level, which it reads as a percent string from the receiver.
 */
package com.jallenia.power.util

import android.content.Context
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import java.math.BigDecimal
import unnamed.BatteryInfoUtil
import unnamed.LogHelper

/**
 * 电池容量工具类
 */
object BatteryCapacityUtil {
    /**
     * The battery's design capacity in whole mAh, e.g. "4000".
     */
    fun getCapacity(context: Context): String = BatteryInfoUtil.getBatteryCapacity(context)

    /**
     * 获取剩余电池容量
     *
     * @param context
     * @return
     */
    fun getRemainingCapacity(context: Context): String {
        // This is the used share, for example "85%" gives 100 - 85 = 15.
        val surplusCapacityPercent = BigDecimal(100).subtract(
            BigDecimal(
                BatteryBroadCastReceiver.getBatteryInfo().batteryNow.replace("%", "").trim()
            )
        )
        // Example: capacity 4000 and level 85 give 4000 - 4000 × 15 × 0.01 = 3400, returned as
        // "3400mAh"; a capacity that cannot be parsed ends in the catch branch.
        return try {
            (BatteryInfoUtil.getBatteryCapacity(context).toDouble() -
                    BigDecimal(BatteryInfoUtil.getBatteryCapacity(context))
                        .multiply(surplusCapacityPercent.multiply(BigDecimal(0.01))).toDouble())
                .toInt().toString() + "mAh"
        } catch (e: Exception) {
            LogHelper.log("设置电池容量失败")
            e.printStackTrace()
            "0 mAh"
        }
    }
}
