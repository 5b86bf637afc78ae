/*
 * register must be called before any change is heard. It attaches this single object to the
 * application context, so the receiver outlives any one screen.
 */
package com.jallenia.power.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells ObservableManager when an app is installed, removed or replaced, so the app list is
 * scanned again.
 */
object MyBroadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Every action takes the same path. The intent is not read, so which package changed is
        // not passed on.
        ObservableManager.instance.onAppChanged()
    }

    fun register(context: Context) {
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED)
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            addAction(Intent.ACTION_PACKAGE_REPLACED)
            // Package broadcasts carry a package: URI. Without this scheme the filter would match
            // none of them.
            addDataScheme("package")
        }
        context.applicationContext.registerReceiver(this, filter)
    }
}
