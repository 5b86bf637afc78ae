/*
 * Describes one phone function entry: icon, title, tips, an optional number defaulting to empty,
 * and button text and drawable style.
 */
package com.jallenia.power.model

import com.cssg.onetouch.R

data class PhoneFunctionModel(
    var ic:Int,//图标
    var title:String,//标题
    var tips:String,//提示
    var number:String? = "",
    var buttonText:String,//按钮文字
    var buttonStyle:Int = R.drawable.shape_phone_function//按钮样式
)
