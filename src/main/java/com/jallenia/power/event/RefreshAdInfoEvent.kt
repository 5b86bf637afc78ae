package com.jallenia.power.event

/**
 * 刷新广告信息
 */
data class RefreshAdInfoEvent(
    /**
     * 类型
     */
    val type:Int,
)
