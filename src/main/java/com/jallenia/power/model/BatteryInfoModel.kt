/*
 * Holds one battery reading as a mutable data class; every property has a default, so an instance
 * can be built empty and then filled field by field.
 */
package com.jallenia.power.model

import com.didichuxing.doraemonkit.util.BatteryUtils

data class BatteryInfoModel(
  var batteryNow: String = "", //当前容量
  var batteryVoltage: String = "", //电池的电压
  var batteryTep: String = "", //电池使用技术
  var batteryStatus: Int = -1, //是否正在充电
  var batteryTemp: String = "",
  var batteryStyle: String = "", //电池状态
  var batteryPlugged: Int = -1, //0电池放电 1 电池充电
  var batteryScale: String = "", //电池的容量
  var batteryMcc: String = "", //设备（电池）温度值
  var batteryMcV: String = "", //当前电池温度
  var batteryCc: String = "", //容量类型
  var batteryVoltageNow: String = "",
  var batteryVoltageAverage: String = "",
  var infoIsReady: Boolean = false,
  var batteryPowerType: Int = -1,
  var batteryPercentage: Int = -1,    // 电池百分比
  var statusBattery: BatteryUtils.Status? = null
)
