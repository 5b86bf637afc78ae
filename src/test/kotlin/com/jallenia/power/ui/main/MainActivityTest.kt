/*
 * Runs MainActivity flows against a local BackendServer started at the app's api_base_url. The
 * flows cover launch through the splash, the first-run dialogs, exit on back press, power
 * connection broadcasts, recreation and the hot-launch splash. Consent state lives in
 * SettingsStore, so tests that skip the first-run dialogs write its flags before launch. Each test
 * begins with FreshProcess.start() and shuts the server down afterwards, and time is moved by
 * idling the main looper in whole seconds.
 */
package com.jallenia.power.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.jallenia.power.FreshProcess
import org.robolectric.RuntimeEnvironment
import com.cssg.onetouch.R
import com.jallenia.backend.BackendServer
import com.jallenia.power.App
import com.jallenia.power.event.BatteryEvent
import com.jallenia.power.ui.activity.FrontActivity
import com.jallenia.power.ui.activity.PowerSaveActivity
import com.jallenia.power.ui.activity.PowerSplashActivity
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.util.CommonUtil
import androidx.viewpager2.widget.ViewPager2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AgreementDialog
import unnamed.SettingsStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * A getter, so each access reads the current application and casts it to App.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App
    private lateinit var backend: BackendServer

    @Before
    fun start() {
        FreshProcess.start()
        backend = BackendServer().start(app.getString(R.string.api_base_url))
    }

    @After
    fun stop() = backend.shutdown()

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Returns null when no fragment has the tag; a fragment of another type would fail the cast.
     */
    private fun dialog(activity: MainActivity, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Launches the app as the launcher does and follows the splash to the main screen. */
    private fun launch(): MainActivity {
        // The launcher intent names the splash explicitly, as a launcher tap delivers it.
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, PowerSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(PowerSplashActivity::class.java, launcher).setup().get()
        // Two simulated seconds let the splash reach the point where it starts MainActivity and
        // finishes.
        idle(2)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.isFinishing)
        // The intent the splash started is reused to build MainActivity, and one more second then
        // runs its start-up work.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { idle(1) }
    }

    @Test
    fun firstRunShowsTheAgreementAndAgreeingKeepsTheThreeTabs() {
        val main = launch()
        // The business id the splash reported to the backend is stored under "id".
        val deadline = System.currentTimeMillis() + 20000
        // Polls in real time, not by idling the looper, for up to 20 s until some id is stored.
        while (SettingsStore.getString("id", "").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals("biz1", SettingsStore.getString("id", ""))
        assertEquals(1, backend.reports.size)
        // The new-user sign dialog comes first; closing it leads to the agreement.
        dialog(main, "newUserAj")!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle(2)
        // The cast fails if the agreement tag holds another dialog type.
        val agreement = dialog(main, "agreement") as AgreementDialog
        agreement.requireView().findViewById<View>(R.id.buAgree).performClick()
        idle(1)
        assertTrue(SettingsStore.get("isAgreePolicy", false))
        assertFalse(agreement.isShowing())
        val tabs = main.findViewById<android.view.ViewGroup>(R.id.tab_layout)
        assertEquals(3, tabs.childCount)
        assertEquals("充电", tabs.getChildAt(1).findViewById<android.widget.TextView>(R.id.tv_title).text)
    }

    @Test
    fun aSecondRunGoesStraightThroughAndBackTwiceExits() {
        // With all three flags set, neither the agreement nor the new-user dialog appears.
        SettingsStore.put("isAgreePolicy", true)
        SettingsStore.put("is_accept_agreement", true)
        SettingsStore.put("isOneSign_KEY", true)
        val main = launch()
        assertNull(dialog(main, "agreement"))
        assertNull(dialog(main, "newUserAj"))
        // The first back press only arms the exit, and the second finishes the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /**
     * An EventBus subscriber that records the type of every BatteryEvent posted while it is
     * registered.
     */
    class Events {
        val seen = mutableListOf<Int>()

        @Subscribe
        fun on(event: BatteryEvent) {
            seen.add(event.type)
        }
    }

    @Test
    fun powerConnectedOpensTheChargeTabAndDisconnectedIsHeard() {
        SettingsStore.put("isAgreePolicy", true)
        SettingsStore.put("isOneSign_KEY", true)
        val main = launch()
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            // Both broadcasts are sent from the activity. After one second both events have
            // arrived, types 0 then 1, and the pager is on tab 1.
            main.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
            main.sendBroadcast(Intent(Intent.ACTION_POWER_DISCONNECTED))
            idle(1)
            assertEquals(listOf(0, 1), events.seen)
            assertEquals(1, main.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        } finally {
            // Unregistered in finally, so the subscriber is removed from the default bus for later
            // tests even when an assertion fails.
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun aRecreatedMainScreenServesItsRestoredHomePageAndLeavesNoReceiverBehind() {
        SettingsStore.put("isAgreePolicy", true)
        SettingsStore.put("isOneSign_KEY", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(1)
        // recreate() destroys this instance and builds a new one; controller.get() then returns
        // the new activity.
        controller.recreate()
        idle(1) // within the home page's own 3 s start-up wait: only the start-up ad's end lets it go
        // Resets CommonUtil's click throttle so that an earlier click does not drop this tap.
        CommonUtil::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }
        controller.get().findViewById<View>(R.id.cl_power_save).performClick()
        assertEquals(PowerSaveActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity?.component?.className)

        controller.destroy()
        // After destroy, neither a BatteryBroadCastReceiver nor a ChargeReceiver may still be
        // registered with the application.
        assertTrue(shadowOf(app).registeredReceivers.none {
            it.broadcastReceiver is BatteryBroadCastReceiver || it.broadcastReceiver is MainActivity.ChargeReceiver
        })
    }

    @Test
    fun theHotLaunchSplashFinishesWhenItsAdEnds() {
        // No idling is needed, because the screen is already finishing when setup() returns.
        assertTrue(Robolectric.buildActivity(FrontActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun declineTakesTwoTapsToLeave() {
        val main = launch()
        dialog(main, "newUserAj")!!.requireView().findViewById<View>(R.id.iv_close).performClick()
        idle(2)
        val disagree = dialog(main, "agreement")!!.requireView().findViewById<android.widget.TextView>(R.id.tvDisagree)
        // The first disagree tap only changes the button's text to agreement_dialog_context8; the
        // second tap finishes MainActivity.
        disagree.performClick()
        assertEquals(app.getString(R.string.agreement_dialog_context8), disagree.text)
        assertFalse(main.isFinishing)
        disagree.performClick()
        assertTrue(main.isFinishing)
    }
}
