package com.jallenia.power.model

/**
 * Entries are not switches unless isSwitch is passed as true.
 */
data class SettingsFunctionModel(
    var ic:Int,//图标
    var functionName:String,//功能名称
    var isSwitch:Boolean = false//是否是开关
)
