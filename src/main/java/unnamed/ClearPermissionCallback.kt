/*
 * Turns the result of a permission request into the caller's actions. A full grant runs onGranted.
 * A denial runs onDenied, or finishes the activity when onDenied is null. The denial path casts
 * context to AppCompatActivity, so the context must be one.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

/**
 * 权限结果回调处理类
 */
class ClearPermissionCallback(
    private val onGranted: (() -> Unit)?,
    private val context: Context,
    private val onDenied: (() -> Unit)?
) : PermissionResultCallback {
    override fun onPermissionGranted(
        permissions: List<String>,
        all: Boolean
    ) {
        // When only some permissions are granted (all is false), nothing runs here.
        if (all) {
            onGranted?.invoke()
        }
    }

    override fun onPermissionDenied(
        permissions: List<String>,
        never: Boolean
    ) {
        super.onPermissionDenied(permissions, never)
        // The cast runs before the null check, so a context that is not an AppCompatActivity
        // throws ClassCastException even when onDenied is set.
        val activity: AppCompatActivity = context as AppCompatActivity
        if (null != onDenied) {
            onDenied.invoke()
        } else activity.finish()
    }
}
