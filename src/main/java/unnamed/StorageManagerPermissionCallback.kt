/*
 * Handles the result of the all-files management permission request. A full grant runs onGranted.
 * A denial runs onDenied when it was supplied; otherwise it finishes the activity held as context.
 * That makes an AppCompatActivity context a requirement for the denial path.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/*
 * The administrator authorizes all file management permissions to the application.
 * 管理全部文件权限给应用授权 处理权限结果
 */


class StorageManagerPermissionCallback(
    private val onGranted: (() -> Unit)?,
    private val context: Context,
    private val onDenied: (() -> Unit)?,
) : PermissionResultCallback {
    override fun onPermissionGranted(
        permissions: List<String>,
        all: Boolean
    ) {
        // Runs onGranted only when every requested permission was granted; a partial grant is
        // silently ignored here.
        if (all) {
            onGranted?.invoke()
        }
    }

    override fun onPermissionDenied(
        permissions: List<String>,
        never: Boolean
    ) {
        super.onPermissionDenied(permissions, never)
        // The cast comes first, so a context that is not an AppCompatActivity throws
        // ClassCastException even if onDenied was supplied.
        val activity: AppCompatActivity = context as AppCompatActivity
        if (null != onDenied) {
            onDenied.invoke()
        } else activity.finish()
    }
}
