/*
 * Gets shared-storage access and clears app caches there. requestPermission drives PermissionX and
 * lets the caller's PermissionRequest callback approve each dialog before it shows, ending with a
 * single onResult. cleanCache walks each package's cache folder under Android/data and reports the
 * bytes freed, while queryCacheSizes only orders sizes the caller already gathered.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** Storage access and the app caches kept on shared storage (Android/data/<package>/cache). */
class CacheCleanManager(private val activity: Activity) {

    /**
     * Android 11 and later use the single all-files permission; earlier versions need both read
     * and write.
     */
    private val storagePermissions: List<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * On Android 11+ the all-files grant is read from Environment rather than from PermissionX.
     */
    fun hasPermission(activity: Activity): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager()
        else storagePermissions.all { PermissionX.isGranted(activity, it) }

    fun requestPermission(activity: Activity, request: PermissionRequest) {
        // Set once the flow reaches the settings stage, so a final denial reports NEVER instead of
        // DENIED.
        var forwarded = false
        PermissionX.init(activity as FragmentActivity).permissions(storagePermissions)
            .onExplainRequestReason { scope, denied, beforeRequest ->
                if (beforeRequest) {
                    // The dialog shows only if the callback resumes this continuation with true;
                    // false or a failure skips it.
                    request.callback.onShowRationale(goOn { scope.showRequestReasonDialog(denied, TIP, OK, CANCEL) })
                } else {
                    // Back from the all-files settings page without a grant: on Android 11+ that is the permanent denial.
                    forwarded = true
                    request.callback.onForwardToSettings(goOn { scope.showRequestReasonDialog(denied, NEVER, OK, CANCEL) })
                }
            }
            .onForwardToSettings { scope, denied ->
                forwarded = true
                request.callback.onForwardToSettings(goOn { scope.showForwardToSettingsDialog(denied, NEVER, OK, CANCEL) })
            }
            .request { all, _, _ -> request.callback.onResult(all, if (all) null else if (forwarded) NEVER else DENIED) }
    }

    /** The sizes found, largest first. */
    fun queryCacheSizes(activity: Activity, sizes: MutableMap<String, Long>): Map<String, Long> =
        sizes.entries.sortedByDescending { it.value }.associate { it.key to it.value }

    /** Deletes each package's shared-storage cache and reports the bytes freed. */
    fun cleanCache(activity: Activity, packages: List<String>, onCleaned: (Long) -> Unit) {
        val root = File(Environment.getExternalStorageDirectory(), "Android/data")
        var freed = 0L
        for (pkg in packages) {
            // A missing or unreadable cache folder makes listFiles return null, so that package is
            // skipped.
            File(File(root, pkg), "cache").listFiles()?.forEach { file ->
                val size = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
                // Size is measured before deleting and counted only if the whole entry went. For
                // example, a 4096-byte file and an 8192-byte folder both deleted add 12288.
                if (file.deleteRecursively()) freed += size
            }
        }
        onCleaned(freed)
    }

    private fun goOn(next: () -> Unit) = Continuation<Boolean>(EmptyCoroutineContext) { result ->
        if (result.getOrDefault(false)) next()
    }

    private companion object {
        const val TIP = "清理缓存需要开启文件管理权限"
        const val NEVER = "必要权限被永久拒绝,请到设置界面开启此权限"
        const val DENIED = "权限被拒绝"
        const val OK = "确定"
        const val CANCEL = "取消"
    }
}
