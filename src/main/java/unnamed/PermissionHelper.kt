/*
 * Callers chain with(context), permission(...) and request. If isGranted passes for every
 * permission, request reports all of them granted at once. Otherwise, if any permission has a
 * settings page, it adds a SettingsPageFragment that opens that page and reports on return; else
 * PermissionX shows the runtime dialog. isGranted and settingsPage must list the same special
 * names, since one decides whether to ask and the other where to send the user.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jallenia.power.util.CommonUtil
import com.jallenia.power.util.PermissionUtils
import com.permissionx.guolindev.PermissionX

/**
 * Asks for permissions through PermissionX. Usage access, notification access, write-settings
 * access and all-files access are granted on a system settings page instead: that page is opened
 * and the permission checked again on return. All-files access exists from Android 11 on.
 */
object PermissionHelper {
    /** The name screens use for notification access. */
    private const val NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE"

    fun isGranted(context: Context, permission: String): Boolean = when (permission) {
        Manifest.permission.PACKAGE_USAGE_STATS -> CommonUtil.checkUsagePermission()
        Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, NOTIFICATION_SERVICE ->
            PermissionUtils.hasNotificationPermission(context)
        Manifest.permission.WRITE_SETTINGS -> Settings.System.canWrite(context)
        // Below Android 11 this returns true, so a request containing only this permission reports
        // granted without opening any page.
        Manifest.permission.MANAGE_EXTERNAL_STORAGE ->
            Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()
        else -> PermissionX.isGranted(context, permission)
    }

    /**
     * The cast throws ClassCastException for a context that is not a FragmentActivity, such as the
     * application context.
     */
    fun with(context: Context) = Request(context as FragmentActivity)

    private fun settingsPage(permission: String): String? = when (permission) {
        Manifest.permission.PACKAGE_USAGE_STATS -> Settings.ACTION_USAGE_ACCESS_SETTINGS
        Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, NOTIFICATION_SERVICE ->
            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
        Manifest.permission.WRITE_SETTINGS -> Settings.ACTION_MANAGE_WRITE_SETTINGS
        Manifest.permission.MANAGE_EXTERNAL_STORAGE -> Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
        else -> null
    }

    class Request(private val activity: FragmentActivity) {
        private val permissions = mutableListOf<String>()

        fun permission(permission: String) = apply { permissions.add(permission) }

        fun request(callback: PermissionResultCallback) {
            // Only the first special permission's page is opened. Asking for WRITE_SETTINGS and
            // PACKAGE_USAGE_STATS opens the write-settings page, though the fragment reports on
            // both.
            val page = permissions.firstNotNullOfOrNull { settingsPage(it) }
            when {
                // Checked first, so special permissions that are already granted never open
                // settings. all() on an empty list is true, so requesting nothing reports an empty
                // grant.
                permissions.all { isGranted(activity, it) } -> callback.onPermissionGranted(permissions, true)
                page != null -> activity.supportFragmentManager.beginTransaction()
                    .add(SettingsPageFragment(page, permissions, callback), null).commitNow()
                else -> PermissionX.init(activity).permissions(permissions).request { all, granted, denied ->
                    if (granted.isNotEmpty()) callback.onPermissionGranted(granted, all)
                    // A partial result calls both methods, grants first, and never is always false
                    // here.
                    if (denied.isNotEmpty()) callback.onPermissionDenied(denied, false)
                }
            }
        }
    }

    /** Opens a settings page and reports the permissions' state once the user comes back. */
    class SettingsPageFragment(
        private val action: String = "",
        private val permissions: List<String> = emptyList(),
        private val callback: PermissionResultCallback? = null,
    ) : Fragment() {
        /**
         * The default values give the fragment the no-argument constructor the system uses to
         * recreate it, so a recreated copy has no callback.
         */
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment restored without its request has nothing to report.
            @Suppress("DEPRECATION")
            if (callback != null) startActivityForResult(Intent(action), 1)
            else parentFragmentManager.beginTransaction().remove(this).commit()
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // resultCode is ignored and every permission is checked again: asking for [A, B] with
            // only A switched on gives granted [A] and denied [B].
            val granted = permissions.filter { isGranted(requireContext(), it) }
            val denied = permissions - granted.toSet()
            // all is true only when nothing was denied.
            if (granted.isNotEmpty()) callback?.onPermissionGranted(granted, denied.isEmpty())
            if (denied.isNotEmpty()) callback?.onPermissionDenied(denied, false)
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }
}
