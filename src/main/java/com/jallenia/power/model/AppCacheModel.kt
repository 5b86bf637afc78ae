package com.jallenia.power.model

import android.graphics.drawable.Drawable

// 定义数据类来存储应用信息
data class AppCacheModel(
    val icon: Drawable,
    val label: String,
    val cacheSize: Long,
    val packageName: String,
    var isSelect: Boolean
)
