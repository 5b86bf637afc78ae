/*
 * Builds a current-time label whose format depends on the package name. Two packages get a
 * SimpleDateFormat pattern in the default locale, and a third gets TimeUtils.getNowString. Those
 * three append 获得, which every other package omits.
 */
package unnamed

import com.didichuxing.doraemonkit.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Locale

object TimeUtil {
    fun getTimeByPackage(packageName: String): String {
        return when (packageName) {
            "com.csxc.universal" -> {
                (SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())).toString() + "获得"
            }
            "com.bjsk.systempower" -> {
                (SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(System.currentTimeMillis())).toString() + "获得"
            }
            "com.cssg.onetouch" -> {
                TimeUtils.getNowString() + "获得"
            }
            else -> {
                TimeUtils.getNowString()
            }
        }

    }
}
