package unnamed

import android.app.Activity
import android.app.Application
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DoKitCkDevelopToolTest {
    @Test
    fun clickOpensDeveloperOptions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(DoKitCkDevelopTool().onClickWithReturn(activity))
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
