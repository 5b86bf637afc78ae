/*
 * Keeps the fixed title, drawable resource id and two-line message for each permission prompt as
 * nested classes of one sealed class. Every value is a default, so a no-argument constructor
 * yields the standard text.
 */
package com.jallenia.power.model

import com.cssg.onetouch.R

sealed class DialogModel {

    /**
     * Splits its message with a carriage return plus line feed, as ClearDialogModel does; the
     * other three use a bare line feed.
     */
    class UsageDialogModel(
        val title: String = "电量详情需要开启权限",
        val icon: Int = R.drawable.ic_power_consume,
        val content: String = "手动开启权限后方可使用此功能\r\n立即进行电量详情查看"
    )

    class WriteSettingsDialogModel(
        val title: String = "智能调节用电需要开启权限",
        val icon: Int = R.drawable.ic_power_settings,
        val content: String = "手动开启权限后方可使用此功能\n立即进行智能调节用电"
    )

    class NotificationDialogModel(
        val title: String = "清理通知栏需要开启权限",
        val icon: Int = R.drawable.ic_power_notification_clear,
        val content: String = "手动开启权限后方可使用此功能\n立即进行垃圾通知栏搜索"
    )

    class SDCardManagerDialogModel(
        val title: String = "清理缓存需要开启权限",
        val icon: Int = R.drawable.ic_power_occupy,
        val content: String = "手动开启权限后方可使用此功能\n立即进行缓存清理"
    )

    class ClearDialogModel(
        val title: String = "垃圾清理需要开启权限",
        val icon: Int = R.drawable.ic_power_consume,
        val content: String = "手动开启权限后方可使用此功能\r\n立即进行垃圾清理"
    )

}
