/*
 * Drives the battery screens end to end in Robolectric. A test seeds device state through shadows
 * (installed packages, usage stats, the write-settings app-op, brightness) or through a synthetic
 * battery broadcast. It then launches a screen with an adType extra and reads its views or the
 * next intent it started. Background work is awaited with waitUntil, which advances the main
 * looper and also sleeps so worker threads can finish. The battery fields and the cached app list
 * live in singletons, so helpers reset them before seeding, and each screen's own feature is
 * checked to be absent from its list of suggested functions.
 */
package com.jallenia.power.ui.activity

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.BatteryManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cssg.onetouch.R
import com.jallenia.power.model.PhoneFunctionModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import com.jallenia.power.util.ObservableManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PowerScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Polls cond for up to 20 s of real time. Each round moves the main looper's clock forward 100
     * ms, which runs posted and due delayed tasks, then sleeps 20 ms so background threads get
     * real time too. If the deadline passes it fails with IllegalStateException "timed out".
     */
    private fun waitUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Installs the apps, lets the app's own scan cache them and returns their package names. */
    private fun cacheApps(vararg labels: String): List<String> {
        // Each label becomes the package com.test.<label>, so "hot" gives com.test.hot; the usage
        // stats in detailRanksAppsByUsageDescending rely on the same mapping.
        val packages = labels.map { "com.test.$it" }
        labels.zip(packages).forEach { (label, pkg) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
            })
            shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.GREEN))
        }
        // The singleton's list is cleared first, so the wait below only succeeds on this scan's
        // results and not on entries kept from another test.
        ObservableManager.instance.getCacheList().clear()
        ObservableManager.instance.startObservable(app)
        // Both lists are sorted before comparing, so the order in which the scan adds apps does
        // not matter, but every installed package must be present and no extra one.
        waitUntil { ObservableManager.instance.getCacheList().map { it.apkPackageName }.sorted() == packages.sorted() }
        return packages
    }

    private fun battery(voltage: Int, tenthsC: Int, status: Int) {
        // Clears the status object shared across tests before the broadcast is delivered.
        BatteryBroadCastReceiver.batteryInfo.statusBattery = null
        // Level is fixed at 60 of 100. Voltage is in millivolts and temperature in tenths of a
        // degree, so 4123 is shown as 4.12V and 325 as 32.5.
        BatteryBroadCastReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra("level", 60).putExtra("scale", 100).putExtra("voltage", voltage)
            .putExtra("temperature", tenthsC).putExtra("status", status))
    }

    /**
     * setup() runs create, start, postCreate and resume, so the views are laid out when the
     * activity is returned. The adType extra is passed through as given, null included.
     */
    private fun <T : android.app.Activity> launch(cls: Class<T>, adType: String?) =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("adType", adType)).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun functions(list: RecyclerView) =
        (list.adapter as BaseQuickAdapter<PhoneFunctionModel, *>).data.map { it.tips }

    @Test
    fun inspectShowsGivenBatteryAndOpensProlong() {
        battery(4123, 325, BatteryManager.BATTERY_STATUS_CHARGING)
        val act = launch(PowerInspectActivity::class.java, "reward")
        assertEquals("4.12V", act.findViewById<TextView>(R.id.tv_voltage).text.toString())
        assertEquals("充电中", act.findViewById<TextView>(R.id.tv_battery_status).text.toString())
        assertEquals("32.5 C°", act.findViewById<TextView>(R.id.tv_temperature).text.toString())
        assertTrue(act.findViewById<TextView>(R.id.tv_capacity).text.endsWith(" mAh"))
        assertFalse(functions(act.rcvFunction).contains("电池状态分析，提高续航"))

        act.tvProlong.performClick()
        // nextStartedActivity pops the intent the click recorded, and that intent is then replayed
        // to build the prolong screen.
        val next = shadowOf(act).nextStartedActivity
        assertEquals(BatteryProlongActivity::class.java.name, next.component!!.className)
        val prolong = Robolectric.buildActivity(BatteryProlongActivity::class.java, next).setup().get()
        prolong.findViewById<View>(R.id.back_view).performClick()
        assertTrue(prolong.isFinishing)
    }

    @Test
    fun powerSaveSleepsEveryCachedAppThenShowsTheAd() {
        cacheApps("alpha", "beta", "gamma")
        val act = launch(PowerSaveActivity::class.java, "reward")
        // Only the format of the standby text is checked, so any whole number of minutes passes.
        assertTrue(act.findViewById<TextView>(R.id.tv_standby_time).text.matches(Regex("延长待机时长\\d+分钟")))
        assertFalse(functions(act.findViewById(R.id.rv_function)).contains("手机电量消耗较快"))
        // Waits until the mask is gone before reading the results, which the run updates in the
        // background.
        waitUntil { act.findViewById<View>(R.id.mask_view).visibility == View.GONE }
        // All three cached apps have left the list, the progress reads 3 of 3 and the count is 3.
        assertEquals(0, act.findViewById<RecyclerView>(R.id.rv_app).adapter!!.itemCount)
        assertEquals("正在休眠耗电应用3/3", act.findViewById<TextView>(R.id.tv_sleep_progress).text.toString())
        assertEquals("3", act.findViewById<TextView>(R.id.tv_sleep_count).text.toString())
    }

    @Test
    fun powerSaveWithNoCachedAppsStillReleasesBack() {
        ObservableManager.instance.getCacheList().clear()
        val act = launch(PowerSaveActivity::class.java, "full")
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // With no apps to sleep, the first back press right after launch returns false; the loop
        // then keeps pressing until onKeyDown returns true.
        assertFalse(act.onKeyDown(KeyEvent.KEYCODE_BACK, back))
        waitUntil { act.onKeyDown(KeyEvent.KEYCODE_BACK, back) }
    }

    @Test
    fun coolingRevealsAppsThenOpensResultWhichKillsThem() {
        // single() also asserts that exactly one package was cached.
        val pkg = cacheApps("hot").single()
        // 415 tenths of a degree is the 41.5 checked on the animation screen.
        battery(4000, 415, BatteryManager.BATTERY_STATUS_DISCHARGING)
        val anim = launch(PowerCoolingAnimationActivity::class.java, "reward")
        val inserted = mutableListOf<Int>()
        // Records the start position of every insertion notice. A full data-set change would not
        // reach onItemRangeInserted, so the assertion below proves the one app arrived as a single
        // insert at position 0.
        anim.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart }
        })
        // The animation screen finishes itself and starts the cooling result screen; nothing in
        // the test closes it.
        waitUntil { anim.isFinishing }
        assertEquals(1, anim.list.size)
        assertEquals(listOf(0), inserted)
        assertTrue(anim.findViewById<TextView>(R.id.tv_temp).text.startsWith("41.5"))
        val next = shadowOf(anim).nextStartedActivity
        assertEquals(PowerCoolingActivity::class.java.name, next.component!!.className)

        val cooling = Robolectric.buildActivity(PowerCoolingActivity::class.java, next).setup().get()
        assertFalse(functions(cooling.rcvFunction).contains("温度过高影响手机性能"))
        val am = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // ShadowActivityManager records the package last passed to killBackgroundProcesses, so
        // this waits until the result screen has killed the cached app.
        waitUntil { shadowOf(am).backgroundPackage == pkg }
    }

    @Test
    fun detailRanksAppsByUsageDescending() {
        // Hours of use for each label, listed out of rank order so the ranking cannot come from
        // insertion order.
        val usage = mapOf("one" to 1L, "three" to 3L, "two" to 2L)
        cacheApps(*usage.keys.toTypedArray())
        val usm = app.getSystemService(UsageStatsManager::class.java)
        usage.forEach { (label, hours) ->
            shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStats().apply {
                // The interval runs from 0 to Long.MAX_VALUE / 2, so it overlaps whatever window
                // the screen queries. Foreground and visible time are both the hours in
                // milliseconds, e.g. 3 h is 10,800,000 ms.
                mPackageName = "com.test.$label"; mBeginTimeStamp = 0; mEndTimeStamp = Long.MAX_VALUE / 2
                mTotalTimeVisible = hours * 3_600_000; mTotalTimeInForeground = mTotalTimeVisible
            })
        }
        val act = launch(PowerDetailActivity::class.java, "full")
        // The ranking is filled in the background, so the test waits until all three rows are
        // present.
        waitUntil { act.adapterPowerRank.data.size == 3 }
        assertEquals(listOf("three", "two", "one"), act.adapterPowerRank.data.map { it.label })
        // 3 h of foreground time is formatted as hours:minutes:seconds, two digits each.
        assertEquals("03:00:00", act.adapterPowerRank.data[0].time)
        // Only the first row shows the top line, also when the first row's holder is reused further down.
        val rank = act.adapterPowerRank
        // Creates one holder and binds it to row 0 and then to row 1, as RecyclerView does when it
        // recycles a holder.
        val holder = rank.onCreateViewHolder(act.rcvPowerRank, rank.getItemViewType(0))
        rank.onBindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.vTopLinear).visibility)
        rank.onBindViewHolder(holder, 1)
        assertTrue(holder.itemView.findViewById<View>(R.id.vTopLinear).visibility != View.VISIBLE)
        assertEquals(5, act.adapterAvailable.data.size)

        act.tvSave.performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals(PowerSaveActivity::class.java.name, next.component!!.className)
        // The adType the detail screen was launched with is passed on to the save screen.
        assertEquals("full", next.getStringExtra("adType"))
    }

    /** Runs smart regulation as the charge tab opens it; with write-settings off, 去开启 opens its settings page and the user comes back, having allowed it or not. */
    private fun regulate(brightness: Int, canWrite: Boolean = true, allowOnReturn: Boolean = false): Int {
        // Sets this app's write-settings app-op for its own uid. The tests expect the screen to
        // treat MODE_ERRORED as refused and MODE_ALLOWED as granted.
        fun writeSettings(mode: Int) = app.getSystemService(AppOpsManager::class.java).setMode(
            AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)
        if (!canWrite) writeSettings(AppOpsManager.MODE_ERRORED)
        // The starting brightness is written to the system settings. The screen reads it from
        // there, and regulation may overwrite it.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
        val act = launch(IntelligentRegulationActivity::class.java, "full")
        // The time text must be a whole number of hours followed by a whole number of minutes.
        assertTrue(act.findViewById<TextView>(R.id.tv_time).text.matches(Regex("\\d+时\\d+分")))
        if (!canWrite) {
            waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            // After the dialog appears, the test waits one real second and one simulated second so
            // that work the screen started or posted has run before keepOnBack is read.
            Thread.sleep(1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // While the permission dialog is up, keepOnBack is still true.
            assertTrue(act.keepOnBack)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.buAgree).performClick()
            // The agree button starts the system page for managing write settings through
            // startActivityForResult.
            val page = shadowOf(act).nextStartedActivityForResult.intent
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.action)
            if (allowOnReturn) writeSettings(AppOpsManager.MODE_ALLOWED)
            // The result code is always RESULT_CANCELED, so whether regulation goes on can only
            // depend on the permission state set just before.
            shadowOf(act).receiveResult(page, android.app.Activity.RESULT_CANCELED, null)
        }
        // With permission, regulation has ended once keepOnBack turns false and the splash layout
        // is gone.
        if (canWrite || allowOnReturn) waitUntil { !act.keepOnBack && act.clSplashLayout.visibility == View.GONE }
        else assertTrue(act.isFinishing) // WriteSettingsPermissionCallback finishes the screen
        // Returns the brightness left in settings, which the tests compare with the value they
        // started from.
        return Settings.System.getInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
    }

    @Test
    fun regulationLowersHighBrightness() = assertEquals(180, regulate(200))

    @Test
    fun regulationLeavesLowBrightness() = assertEquals(100, regulate(100))

    @Test
    fun regulationAsksForWriteSettingsOnItsSettingsPage() {
        // When permission is granted on return, regulation still runs and 200 ends at 180. When it
        // is refused, the screen finishes and 200 stays.
        assertEquals(180, regulate(200, canWrite = false, allowOnReturn = true))
        assertEquals(200, regulate(200, canWrite = false))
    }
}
