package unnamed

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
