/*
 * Groups one app's NotificationSecondModel entries under its package name, app name and a size
 * kept as text.
 */
package com.jallenia.power.model

data class ActiveNotificationFirstModel(
    var appPackageName: String,
    var appName: String,
    var appNotificationSize: String,
    var appNotificationList: MutableList<NotificationSecondModel>,
) {
}
