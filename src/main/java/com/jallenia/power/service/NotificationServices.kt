/*
 * Listens to posted and removed notifications and keeps a per-package cache of each notification's
 * title, text, package and formatted post time in a map shared by the companion object. On
 * connecting, it asks to be rebound and rebuilds the cache from every active notification. Each
 * later posting is appended to its package's list and also forwarded to a
 * NotificationManagerActivity. A posting whose extras hold true for a fixed key clears all
 * notifications. Removals are forwarded but don't change the cache.
 */
package com.jallenia.power.service

import android.app.Notification
import android.content.ComponentName
import android.os.Build
import android.os.Bundle
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.annotation.RequiresApi
import com.jallenia.power.model.NotificationSecondModel
import com.jallenia.power.ui.activity.NotificationManagerActivity
import com.jallenia.power.util.TimeFormatter

/**
 * 通知监听
 */
class NotificationServices : NotificationListenerService() {

    private val logTag = "tag"

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onListenerConnected() {
        // The rebind request comes before the cache is rebuilt from the current active set.
        super.onListenerConnected()
        // 请求重新绑定监听服务
        requestRebind(ComponentName(this, NotificationServices::class.java))
        // 缓存当前所有的活动通知
        cacheNotification(null)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        // Requesting a rebind on disconnect asks the system to reconnect the listener later.
        requestRebind(ComponentName(this, NotificationServices::class.java))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onNotificationPosted(notification: StatusBarNotification?) {
        super.onNotificationPosted(notification)
        // The cache is updated before the notification is forwarded, so code reached through the
        // forward can already read the new entry.
        cacheNotification(notification)
        NotificationManagerActivity().onNotificationPosted(notification)
        // 通知的extra中cssq.clear.notification为true时，清除所有的通知
        val extra: Bundle? = notification?.notification?.extras
        var clearNotification = false
        if (notification != null && notification.notification != null && extra != null) {
            // getBoolean returns false when the key is absent, so only an explicit true triggers
            // the clear.
            clearNotification = extra.getBoolean("cssq.clear.notification")
        }

        if (clearNotification) {
            cancelAllNotifications()
        }

    }


    @RequiresApi(Build.VERSION_CODES.N)
    override fun onNotificationRemoved(notification: StatusBarNotification?) {
        super.onNotificationRemoved(notification)
        // Removal is forwarded only; the entry stays in the cached map.
        NotificationManagerActivity().onNotificationRemoved(notification)
    }

    // 提供获取当前的通知给service外部
    companion object {
        /**
         * 用来缓存activeNotification
         */
        private val notificationsByPackage: MutableMap<String, MutableList<NotificationSecondModel>> =
            mutableMapOf()

        /**
         * Returns the live cache map itself; later caching is visible through it, and clearing it
         * empties the cache.
         */
        fun getNotificationsByPackage(): MutableMap<String, MutableList<NotificationSecondModel>> {
            return notificationsByPackage
        }
    }


    // 用来在收到新的notification时，缓存到notifications中；传入null时缓存所有的活动通知
    private fun cacheNotification(notification: StatusBarNotification?) {
        // Passing null rebuilds the cache from scratch, while a non-null notification is appended.
        // Entries need both a title and a text; anything missing either is skipped.
        if (notification == null) {
            // The active notifications are the whole current set, so a reconnect rebuilds the cache.
            notificationsByPackage.clear()
            val statusbarList = activeNotifications
            for (item in statusbarList) {
                val statusNotification = item.notification
                val statusbarNotificationExtras = statusNotification.extras
                val title =
                    statusbarNotificationExtras.getString(Notification.EXTRA_TITLE)
                val text =
                    statusbarNotificationExtras.getString(Notification.EXTRA_TEXT)
                if (title != null && text != null) {
                    // The first notification of a package creates its list, and later ones are
                    // appended to it. The same notification posted twice is stored twice.
                    if (!notificationsByPackage.keys.contains(item.packageName)) {
                        notificationsByPackage[item.packageName] =  arrayOf(NotificationSecondModel(title, text, item.packageName, TimeFormatter.formatTime(item.postTime))).toMutableList()
                    }else{
                        notificationsByPackage.getValue(item.packageName).add(NotificationSecondModel(title, text, item.packageName, TimeFormatter.formatTime(item.postTime)))
                    }
                }
            }
        } else {
            val statusNotification = notification.notification
            val statusbarNotificationExtras = statusNotification.extras
            val title =
                statusbarNotificationExtras.getString(Notification.EXTRA_TITLE)
            ?: return
            val text = statusbarNotificationExtras.getString(Notification.EXTRA_TEXT)
            ?: return
            if (!notificationsByPackage.keys.contains(notification.packageName)) {
                notificationsByPackage[notification.packageName] = arrayOf(NotificationSecondModel(title, text, notification.packageName, TimeFormatter.formatTime(notification.postTime))).toMutableList()
            }else{
                notificationsByPackage.getValue(notification.packageName).add(NotificationSecondModel(title, text, notification.packageName, TimeFormatter.formatTime(notification.postTime)))
            }
        }
    }

}
