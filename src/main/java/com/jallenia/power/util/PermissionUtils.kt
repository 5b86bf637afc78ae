/*
 * Checks notification-listener access through CommonUtil and opens the system listener-settings
 * page, where the user must grant access by hand.
 */
package com.jallenia.power.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

/** Notification access: whether this app may read notifications, and the settings page that grants it. */
object PermissionUtils {
    fun hasNotificationPermission(context: Context): Boolean = CommonUtil.notificationListenerEnable(context)

    fun openNotificationPermission(context: Context) {
        val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
        // Android refuses to start an activity from a context that is not an activity unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
