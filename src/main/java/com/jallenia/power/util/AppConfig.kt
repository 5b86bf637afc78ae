/*
 * Answers questions about the running app and the device. It decides which of three packages is
 * running by exact name match. It checks whether the screen is tablet-sized or the device has a
 * hinge sensor. It also gives per-package identifiers, read from manifest meta-data or from a
 * fixed table. Every call goes through TrackingEvent.appContext, so that context must be set
 * before any method here is used.
 */
package com.jallenia.power.util

import android.content.pm.PackageManager
import com.cssg.onetouch.R
import unnamed.TrackingEvent

/**
 * The build flavour, told by the running package: OneTouch (com.cssg.onetouch), Universal
 * (com.csxc.universal) or SystemPower (com.bjsk.systempower).
 */
object AppConfig {
    private const val ONE_TOUCH = "com.cssg.onetouch"
    private const val UNIVERSAL = "com.csxc.universal"
    private const val SYSTEM_POWER = "com.bjsk.systempower"

    /**
     * A getter rather than a stored value, so the package name is read again on each call instead
     * of once when the object loads.
     */
    private val packageName: String get() = TrackingEvent.appContext.packageName

    fun isOneTouch() = packageName == ONE_TOUCH

    fun isUniversal() = packageName == UNIVERSAL

    fun isSystemPower() = packageName == SYSTEM_POWER

    /** A large screen: its smallest width is at least 600 dp. */
    fun isTablet() = TrackingEvent.appContext.resources.configuration.smallestScreenWidthDp >= 600

    /** A foldable device, told by its hinge-angle sensor. */
    fun isFoldable() = TrackingEvent.appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    /** The analytics app key of a flavour's package (the manifest's meta-data "UMENG_APPKEY"). */
    fun getAppIdByPackage(packageName: String): String = metaData(packageName, "UMENG_APPKEY")

    /** The WeChat app id of a flavour's package (the manifest's meta-data "WX_APPID"), or "" without one. */
    fun getWxAppIdByPackage(packageName: String): String = metaData(packageName, "WX_APPID")

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed. A missing
     * meta-data bundle or a missing key gives "" instead.
     */
    private fun metaData(packageName: String, key: String): String =
        TrackingEvent.appContext.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.getString(key) ?: ""

    /** The package's number in the ad platform's package list. */
    fun getAppClient(packageName: String): String = when (packageName) {
        // For example, com.csxc.universal gives "2". Any name other than the three constants falls
        // to "0".
        ONE_TOUCH -> "1"
        UNIVERSAL -> "2"
        SYSTEM_POWER -> "3"
        else -> "0"
    }

    /** The backend's base URL: the setting api_base_url (res/values/settings.xml), which points at this machine. */
    fun getApiBaseUrlByPackage(packageName: String): String = TrackingEvent.appContext.getString(R.string.api_base_url)
}
