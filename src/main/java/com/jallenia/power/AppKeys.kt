/*
 * Exposes the app key constant through getAppKey.
 */
package com.jallenia.power

object AppKeys {

    private const val appKey = "APP_KEY"

    private const val apkKey = "APK_KEY"

    fun getAppKey(): String {
        return appKey
    }
}
