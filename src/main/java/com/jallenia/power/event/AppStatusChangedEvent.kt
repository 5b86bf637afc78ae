package com.jallenia.power.event

/**
 * 应用前后台切换事件
 * @param isOnBackground 是否在后台
 */
data class AppStatusChangedEvent(val isOnBackground: Boolean)
