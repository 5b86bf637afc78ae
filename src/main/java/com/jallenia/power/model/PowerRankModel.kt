/*
 * Pairs an app's icon and label with a time string and a numeric rank.
 */
package com.jallenia.power.model

import android.graphics.drawable.Drawable

data class PowerRankModel(
    val icon:Drawable?,//应用图标
    val label:String,//应用名称
    val time:String,
    val rank:Long
)
