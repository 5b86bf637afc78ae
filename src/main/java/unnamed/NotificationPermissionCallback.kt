/*
 * Maps the notification permission result onto the caller's callbacks. A full grant runs
 * onGranted. On denial, onDenied runs if it was given; otherwise the hosting AppCompatActivity is
 * finished.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * 权限结果回调处理类
 */
class NotificationPermissionCallback(
    private val onGranted: (() -> Unit)?,
    private val context: Context,
    private val onDenied: (() -> Unit)?
) : PermissionResultCallback {
    override fun onPermissionGranted(
        permissions: List<String>,
        all: Boolean
    ) {
        // A partial grant (all false) triggers no callback from this method.
        if (all) {
            onGranted?.invoke()
        }
    }

    override fun onPermissionDenied(
        permissions: List<String>,
        never: Boolean
    ) {
        super.onPermissionDenied(permissions, never)
        // context must be an AppCompatActivity; otherwise the cast throws before either branch
        // below is reached.
        val activity: AppCompatActivity = context as AppCompatActivity
        if (null != onDenied) {
            onDenied.invoke()
        } else activity.finish()
    }
}
