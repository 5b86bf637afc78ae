/*
 * Holds channel and version strings read once from the package manager. Every getter returns the
 * cached value, so init must run first or the defaults are served.
 */
package unnamed

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

/**
 * The distribution channel ("000" when the package names none) and the version, read from the
 * manifest's meta-data "CHANNEL" and version name.
 */
object ChannelManager {
    private var channel = "000"
    private var versionName = ""

    fun init(application: Application) {
        val pm = application.packageManager
        val info: ApplicationInfo = pm.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
        // A non-text meta-data value is turned to text, so an integer 12 becomes "12". An absent
        // key or missing meta-data keeps "000".
        channel = info.metaData?.get("CHANNEL")?.toString() ?: "000"
        versionName = pm.getPackageInfo(application.packageName, 0).versionName ?: ""
    }

    fun getChannel(): String = channel

    fun getChannelCode(): String = channel

    /** The channel as the ad platform and the agreement texts know it. */
    fun getAdChannel(): String = channel

    fun getAliasCode(): String = channel

    fun getVersionName(): String = versionName
}
