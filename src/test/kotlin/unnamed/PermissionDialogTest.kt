package unnamed

import android.app.Activity
import android.app.AppOpsManager
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.provider.Settings
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.cssg.onetouch.R
import com.jallenia.power.ui.activity.PermissionGuideActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.StorageVolumeBuilder
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionDialogTest {
    private fun activity(): AppCompatActivity {
        TrackingEvent.instance.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        return controller.setup().get()
    }

    @Test
    fun usageAccessConfirmOpensTheGuide() {
        val activity = activity()
        PermissionDialog.showPermissionDialog(false, "使用情况", activity)
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buAgree).performClick()
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.mapNotNull { it.component?.className }
        assertTrue(PermissionGuideActivity::class.java.name in started.toList())
    }

    @Test
    fun fileManagementConfirmOpensTheAllFilesAccessPageAndAGrantThereRunsOnGranted() {
        val activity = activity()
        // A phone's shared storage, which the all-files check reads, with no all-files access yet.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(activity.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolumeBuilder("primary",
            Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted").build())
        fun allFilesAccess(mode: Int) = shadowOf(activity.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.packageName, mode)
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        var granted = 0
        PermissionDialog.showPermissionDialog(false, "文件管理权限", activity, { granted++ })
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.buAgree).performClick()
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, page.action)

        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED, null)
        assertEquals(1, granted)
    }

    @Test
    fun deniedWithoutOnDeniedFinishesTheActivity() {
        val activity = activity()
        var granted = 0
        UsagePermissionCallback({ granted++ }, activity, null).onPermissionDenied(listOf("p"), false)
        assertTrue(activity.isFinishing)
        assertEquals(0, granted)
    }

    @Test
    fun onlyAFullGrantCallsOnGranted() {
        val activity = activity()
        var granted = 0
        var denied = 0
        val callback = UsagePermissionCallback({ granted++ }, activity, { denied++ })
        callback.onPermissionGranted(listOf("p"), false)
        assertEquals(0, granted)
        callback.onPermissionGranted(listOf("p"), true)
        assertEquals(1, granted)
        callback.onPermissionDenied(listOf("p"), true)
        assertEquals(1, denied)
        assertFalse(activity.isFinishing)
    }
}
