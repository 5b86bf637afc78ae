/*
 * Checks in Robolectric that the permission guide screen builds its title from the app_name string
 * resource and closes itself when its open button is tapped.
 */
package com.jallenia.power.ui.activity

import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.cssg.onetouch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.TrackingEvent

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionGuideActivityTest {
    @Test
    fun showsTheAppNameAndFinishesOnItsButton() {
        val app = RuntimeEnvironment.getApplication()
        // TrackingEvent's singleton is initialized with the application before the activity is
        // built, because setup() runs onCreate through onResume at once.
        TrackingEvent.instance.init(app)
        val activity = Robolectric.buildActivity(PermissionGuideActivity::class.java).setup().get()
        val title = activity.findViewById<TextView>(R.id.tv_title).text.toString()
        assertEquals("找到${app.getString(R.string.app_name)},点击开启", title)
        activity.findViewById<android.view.View>(R.id.btn_open).performClick()
        assertTrue(activity.isFinishing)
    }
}
