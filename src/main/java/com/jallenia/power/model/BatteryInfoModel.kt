package com.jallenia.power.model

import com.didichuxing.doraemonkit.util.BatteryUtils

/**
 * Every field has a default (empty string, -1, false or null), so an instance can be created
 * before any battery reading is taken and filled in later.
 */
data class BatteryInfoModel(
  var BatteryNow: String = "", //当前容量
  var BatteryVoltage: String = "", //电池的电压
  var BatteryTep: String = "", //电池使用技术
  var BatteryStatus: Int = -1, //是否正在充电
  var BatteryTemp: String = "",
  var BatteryStyle: String = "", //电池状态
  var BatteryPlugged: Int = -1, //0电池放电 1 电池充电
  var BatteryScale: String = "", //电池的容量
  var BatteryMcc: String = "", //设备（电池）温度值
  var BatteryMcV: String = "", //当前电池温度
  var BatteryCc: String = "", //容量类型
  var BatteryVoltageNow: String = "",
  var BatteryVoltageAverage: String = "",
  var InfoIsReady: Boolean = false,
  var BatteryPowerType: Int = -1,
  var BatteryPercentage: Int = -1,    // 电池百分比
  var statusBattery: BatteryUtils.Status? = null
)
