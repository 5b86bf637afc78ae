/*
 * Keeps the notification listener alive. When this service is created, it looks for
 * NotificationServices among the running services in this process. If the listener isn't found, it
 * disables and then re-enables the listener component so the system binds it again. The service is
 * started, not bound, and asks to be recreated after it is killed.
 */
package com.jallenia.power.service

import android.app.ActivityManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.IBinder

class NotificationCollectorMonitorService : Service() {

    private fun restartNotificationListener() {
        // Toggling the component off and on is what prompts the system to rebind the listener.
        // DONT_KILL_APP stops the app's process from being killed by either change.
        val cn = ComponentName(this, NotificationServices::class.java)
        val pm = this.packageManager
        pm.setComponentEnabledSetting(
            cn,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        pm.setComponentEnabledSetting(
            cn,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    /**
     * 确保通知侦听服务已经在运行，如果没有运行，就重新启用它
     */
    private fun ensureNotificationServiceRunning() {
        val cn = ComponentName(this, NotificationServices::class.java)
        val mActivityManager = this.getSystemService(ACTIVITY_SERVICE) as ActivityManager

        // Int.MAX_VALUE puts no limit on the number of entries. A null result ends the check
        // without restarting anything.
        val services = mActivityManager.getRunningServices(Int.MAX_VALUE)
            ?: return
        var running = false

        for (runningServiceInfo in services) {
            // A match needs both the listener's component and this process's pid, so an instance
            // in another process doesn't count.
            if (runningServiceInfo.service == cn) {
                if (runningServiceInfo.pid == android.os.Process.myPid()) {
                    running = true
                }
            }
        }
        if (running) {
            return
        }

        restartNotificationListener()
    }

    override fun onCreate() {
        super.onCreate()
        ensureNotificationServiceRunning()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed. The check in
        // onCreate then runs again.
        return START_STICKY
    }
}
