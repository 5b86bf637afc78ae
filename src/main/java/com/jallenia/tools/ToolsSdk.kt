/*
 * Keeps the values initialize receives in one object for the whole process. Each call overwrites
 * all six. Any code can read them, but only initialize can set them.
 */
package com.jallenia.tools

import android.app.Application

/**
 * The tools module's entry point. SettingsFragment hands it the application and the app's identity (key, version
 * name, channel, module version, app client) each time its page is built; the module keeps them here.
 */
object ToolsSdk {
    /**
     * Reading application before initialize throws UninitializedPropertyAccessException. The
     * string values start empty instead.
     */
    lateinit var application: Application
        private set
    var appKey = ""
        private set
    var versionName = ""
        private set
    var channel = ""
        private set
    var version = ""
        private set
    var appClient = ""
        private set

    fun initialize(
        application: Application,
        appKey: String,
        versionName: String,
        channel: String,
        version: String,
        appClient: String
    ) {
        this.application = application
        this.appKey = appKey
        this.versionName = versionName
        this.channel = channel
        this.version = version
        this.appClient = appClient
    }
}
