/*
 * Routes the usage access permission result to the caller. A full grant runs onGranted. A denial
 * runs onDenied, or, when none was given, finishes the AppCompatActivity that context must be.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * 权限结果回调处理类
 */
class UsagePermissionCallback(
    private val onGranted: (() -> Unit)?,
    private val context: Context,
    private val onDenied: (() -> Unit)?
) : PermissionResultCallback {
    override fun onPermissionGranted(
        permissions: List<String>,
        all: Boolean
    ) {
        // With all false, meaning only part of the request was granted, this method does nothing.
        if (all) {
            onGranted?.invoke()
        }
    }

    override fun onPermissionDenied(
        permissions: List<String>,
        never: Boolean
    ) {
        super.onPermissionDenied(permissions, never)
        // A context that is not an AppCompatActivity throws here, before onDenied gets its chance
        // to run.
        val activity: AppCompatActivity = context as AppCompatActivity
        if (null != onDenied) {
            onDenied.invoke()
        } else activity.finish()
    }
}
