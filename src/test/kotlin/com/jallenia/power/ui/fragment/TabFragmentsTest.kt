/*
 * Shows each tab fragment (home, charge, settings) inside a plain AppCompatActivity and checks
 * what it displays and which screen each tap starts. Battery state arrives the way the app
 * receives it: a battery-changed intent goes to BatteryBroadCastReceiver, and a status object is
 * stored in its shared batteryInfo and posted on the default EventBus. Taps go through tap(),
 * which resets CommonUtil's click throttle, clicks, idles the looper and returns the intent the
 * click started, or null. The @After hook clears the shared status so it does not leak into other
 * tests.
 */
package com.jallenia.power.ui.fragment

import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cssg.onetouch.R
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.ui.activity.CacheClearActivity
import com.jallenia.power.ui.activity.FeedBackActivity
import com.jallenia.power.ui.activity.IntelligentRegulationActivity
import com.jallenia.power.ui.activity.KillBackgroundAppActivity
import com.jallenia.power.ui.activity.MessageCenterActivity
import com.jallenia.power.ui.activity.NotificationManagerActivity
import com.jallenia.power.ui.activity.PermissionActivity
import com.jallenia.power.ui.activity.PowerCoolingAnimationActivity
import com.jallenia.power.ui.activity.PowerDetailActivity
import com.jallenia.power.ui.activity.PowerInspectActivity
import com.jallenia.power.ui.activity.PowerSaveActivity
import com.jallenia.power.util.CommonUtil
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.jallenia.tools.activity.WebViewActivity
import com.didichuxing.doraemonkit.util.BatteryUtils
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A battery status as DoKit's battery listener hands it over (its constructor is package-private). */
fun batteryStatus(level: Int, status: Int): BatteryUtils.Status = BatteryUtils.Status::class.java
    .getDeclaredConstructor(Int::class.java, Int::class.java).apply { isAccessible = true }.newInstance(level, status)

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp") // tall enough to lay out every row
class TabFragmentsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var host: AppCompatActivity

    @Before
    fun start() {
        // The host is rebuilt before every test, so fragments and started intents from one test
        // never reach the next.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @After
    fun forgetStatus() {
        BatteryBroadCastReceiver.batteryInfo.statusBattery = null
    }

    // 600 ms of simulated time lets posted and short delayed UI updates run after each step.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    private fun battery(level: Int, status: Int) {
        // Voltage 4012 mV and temperature 325 tenths are the same for every call, and the home tab
        // shows them as 4.01V and 32.5°C.
        val intent = Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
            .putExtra("voltage", 4012).putExtra("temperature", 325).putExtra("status", status)
        BatteryBroadCastReceiver.batteryInfo.batteryNow = "$level% " // as MainActivity seeds it
        BatteryBroadCastReceiver().onReceive(app, intent)
        // What the startup initializer's battery listener does with each status.
        val batteryStatus = batteryStatus(level, status)
        BatteryBroadCastReceiver.batteryInfo.statusBattery = batteryStatus
        EventBus.getDefault().post(batteryStatus)
        // Idling afterwards runs the view updates the fragments posted in response.
        idle()
    }

    private fun <F : Fragment> show(fragment: F): F {
        // commitNow attaches the fragment and creates its view synchronously; the idle after it
        // lets posted layout and data work settle.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** Lets the next tap past CommonUtil.isClickAllowed's 2 s window, as a user's pause would. */
    private fun pause() = CommonUtil::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    private fun tap(view: View): Intent? {
        pause()
        view.performClick()
        idle()
        // nextStartedActivity removes the intent it returns, so each tap only sees what its own
        // click started; null means the click started nothing.
        return shadowOf(host).nextStartedActivity
    }

    // findViewHolderForAdapterPosition returns null for a row that has not been laid out; the tall
    // screen qualifier keeps every row laid out so that !! holds.
    private fun row(list: Int, position: Int) =
        host.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView

    // adType defaults to "full"; passing null skips the check of the extra.
    private fun assertOpens(cls: Class<*>, started: Intent?, adType: String? = "full") {
        assertEquals(cls.name, started?.component?.className)
        if (adType != null) assertEquals(adType, started!!.getStringExtra("adType"))
    }

    private fun text(id: Int) = host.findViewById<TextView>(id).text.toString()

    @Test
    fun homeShowsTheBatteryReadings() {
        show(MainFragment.newInstance())
        battery(76, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals("76", text(R.id.tv_battery_level))
        assertEquals("32.5°C", text(R.id.tv_temp))
        assertEquals("4.01V", text(R.id.tv_voltage))
        assertTrue(text(R.id.tv_capacity).endsWith("mAh"))
        // At 76% the battery image is the drawable created from lottie_battery_80.
        assertEquals(R.drawable.lottie_battery_80, shadowOf(host.findViewById<ImageView>(R.id.iv_battery).drawable).createdFromResId)
    }

    @Test
    fun homeMenuOpensItsScreensEvenAfterATapJustBeforeBinding() {
        // This call records a click time just before the fragment is shown, and the menu rows must
        // still open their screens afterwards.
        CommonUtil.isClickAllowed() // e.g. the tab tap that brought the home screen up
        show(MainFragment.newInstance())
        // Menu rows 0 to 3 open, in order, the cooling animation, background app killing,
        // inspection and cache clearing screens, each with adType full.
        listOf(PowerCoolingAnimationActivity::class.java, KillBackgroundAppActivity::class.java,
            PowerInspectActivity::class.java, CacheClearActivity::class.java).forEachIndexed { i, cls ->
            assertOpens(cls, tap(row(R.id.rv_menu, i)))
        }
    }

    @Test
    fun powerSaveWaitsForStartupAndIconsOpenTheirScreens() {
        val home = show(MainFragment.newInstance())
        // While the home fragment is still initializing, tapping power save starts nothing.
        assertNull(tap(host.findViewById(R.id.cl_power_save)))
        home.initializing = false // as MainActivity does once the start-up ad is done
        assertOpens(PowerSaveActivity::class.java, tap(host.findViewById(R.id.cl_power_save)))
        assertOpens(NotificationManagerActivity::class.java, tap(host.findViewById(R.id.iv_notification)))
        // The message centre is checked without an adType.
        assertOpens(MessageCenterActivity::class.java, tap(host.findViewById(R.id.iv_message)), null)
    }

    @Test
    fun batteryDetailAsksForUsageAccessFirst() {
        show(MainFragment.newInstance())
        val appOps = app.getSystemService(AppOpsManager::class.java)
        // With usage access denied through the app-op, the detail tap opens a dialog instead of a
        // screen; once access is allowed, the same tap opens the detail screen.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertNull(tap(host.findViewById(R.id.tv_battery_detail)))
        assertNotNull(ShadowDialog.getLatestDialog())
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        assertOpens(PowerDetailActivity::class.java, tap(host.findViewById(R.id.tv_battery_detail)))
    }

    @Test
    fun chargeTabShowsTimeToFullWhileChargingFullWhenFullAndTimeLeftOtherwise() {
        val manager = shadowOf(app.getSystemService(BatteryManager::class.java))
        // 135 minutes to full is shown as 2 hours and 15 minutes while charging.
        manager.setChargeTimeRemaining(135 * 60_000L)
        // These two properties are set for the discharging case below, whose expected 6 h 0 min
        // equals 3000 mAh drawn at 500 mA.
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER, 3_000_000L)
        manager.setLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, -500_000L)
        show(BatteryFragment.newInstance())
        battery(50, BatteryManager.BATTERY_STATUS_CHARGING)
        assertEquals(listOf("50", "当前正在充电,充满预计", "2", "15"),
            listOf(R.id.tv_battery_percent, R.id.tv_charge_status, R.id.tv_remaining_hours, R.id.tv_remaining_minutes).map(::text))
        assertEquals(R.drawable.ic_charging_fast_use, shadowOf(host.findViewById<ImageView>(R.id.iv_fast_charge).drawable).createdFromResId)
        // A full battery shows zero in both remaining-time fields, whatever charge time was set
        // above.
        battery(100, BatteryManager.BATTERY_STATUS_FULL)
        assertEquals(listOf("已充满，请及时移除充电器", "0", "0"),
            listOf(R.id.tv_charge_status, R.id.tv_remaining_hours, R.id.tv_remaining_minutes).map(::text))
        battery(50, BatteryManager.BATTERY_STATUS_DISCHARGING)
        assertEquals(listOf("当前正在耗电,可用预计", "6", "0"),
            listOf(R.id.tv_charge_status, R.id.tv_remaining_hours, R.id.tv_remaining_minutes).map(::text))
    }

    @Test
    fun chargeTabListsOpenTheirScreens() {
        show(BatteryFragment.newInstance())
        // The first list, rcv_battery_function, has three rows and the second,
        // rv_battery_function, has four; each row opens its screen with adType full.
        listOf(PowerInspectActivity::class.java, NotificationManagerActivity::class.java, IntelligentRegulationActivity::class.java)
            .forEachIndexed { i, cls -> assertOpens(cls, tap(row(R.id.rcv_battery_function, i))) }
        listOf(KillBackgroundAppActivity::class.java, PowerCoolingAnimationActivity::class.java, PowerSaveActivity::class.java,
            CacheClearActivity::class.java).forEachIndexed { i, cls -> assertOpens(cls, tap(row(R.id.rv_battery_function, i))) }
    }

    @Test
    fun settingsShowsTheVersionAndEachRowOpensItsPage() {
        show(SettingsFragment.newInstance())
        assertEquals("V1.0.0 000", text(R.id.tv_version))
        // These rows are checked without an adType.
        mapOf(R.id.permission_item to PermissionActivity::class.java, R.id.translator_item to TranslateLibActivity::class.java,
            R.id.feedback_item to FeedBackActivity::class.java, R.id.message_item to MessageCenterActivity::class.java)
            .forEach { (id, cls) -> assertOpens(cls, tap(host.findViewById(id)), null) }
        // All three converter rows open the same activity and differ only in the title extra.
        mapOf(R.id.temperature_item to "温度转换", R.id.length_item to "长度转换", R.id.time_item to "时间转换").forEach { (id, title) ->
            val started = tap(host.findViewById(id))
            assertOpens(UnitConvertActivity::class.java, started, null)
            assertEquals(title, started!!.getStringExtra("title"))
        }
        // The privacy and service rows open the web view with a url that contains the given path.
        mapOf(R.id.privacy_item to "/policy?", R.id.service_item to "/service?").forEach { (id, path) ->
            val started = tap(host.findViewById(id))
            assertOpens(WebViewActivity::class.java, started, null)
            assertTrue(started!!.getStringExtra("url")!!.contains(path))
        }
        // The up-to-date row is checked only by the toast it shows.
        tap(host.findViewById(R.id.up_to_date_item))
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
