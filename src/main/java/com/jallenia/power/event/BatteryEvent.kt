package com.jallenia.power.event

/**
 * 充电状态变化
 * @param type 0 接通电源，1 断开电源
 */
data class BatteryEvent(val type: Int)
