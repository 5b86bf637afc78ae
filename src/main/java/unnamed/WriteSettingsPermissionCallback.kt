/*
 * Applies the write-settings permission result to the caller's callbacks. A full grant runs
 * onGranted. A denial runs onDenied, or finishes the activity when onDenied is null. The context
 * passed in must be an AppCompatActivity.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * 权限结果回调处理类
 */
class WriteSettingsPermissionCallback(
    private val onGranted: (() -> Unit)?,
    private val context: Context,
    private val onDenied: (() -> Unit)?
) : PermissionResultCallback {
    override fun onPermissionGranted(
        permissions: List<String>,
        all: Boolean
    ) {
        // onGranted runs only for a complete grant; with all false, no callback fires from here.
        if (all) {
            onGranted?.invoke()
        }
    }

    override fun onPermissionDenied(
        permissions: List<String>,
        never: Boolean
    ) {
        super.onPermissionDenied(permissions, never)
        // The cast happens before the null check, so a non-AppCompatActivity context throws
        // ClassCastException on every denial.
        val activity: AppCompatActivity = context as AppCompatActivity
        if (null != onDenied) {
            onDenied.invoke()
        } else activity.finish()
    }
}
