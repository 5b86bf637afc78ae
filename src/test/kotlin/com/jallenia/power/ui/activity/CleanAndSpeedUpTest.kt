/*
 * Drives the trash-clean and speed-up flows end to end. It covers the trash list, its clean button
 * and result screen, the usage-access and storage-permission paths, and the animation,
 * background-kill and memory-result screens. setUp fakes three installed apps whose caches hold 3
 * MB, 1 MB and nothing. Those sizes appear both in the storage stats the shadow below answers and
 * as real files in shared storage. The screens work through timers, coroutines and ad callbacks,
 * so every step polls a condition with waitUntil while moving the main looper on. Intents between
 * screens are taken from the shadow's started-activity queue and passed to the next activity by
 * hand.
 */
package com.jallenia.power.ui.activity

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PermissionGroupInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.os.storage.StorageManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cssg.onetouch.R
import com.jallenia.power.util.ObservableManager
import com.permissionx.guolindev.dialog.RationaleDialog
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStorageStatsManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder
import unnamed.SettingsStore

/** Robolectric's storage stats answer by package only, one manager each; the trash screen asks by uid. */
@Implements(StorageStatsManager::class)
class UidStorageStats : ShadowStorageStatsManager() {
    /**
     * Answers lookups by uid from the map that install fills. An unknown uid makes getValue throw
     * NoSuchElementException.
     */
    @Implementation
    protected fun queryStatsForUid(uuid: UUID, uid: Int): StorageStats = byUid.getValue(uid)

    companion object {
        // Lives in the companion, so entries persist across tests in the same JVM. Each setUp
        // writes the same three uids again.
        val byUid = HashMap<Int, StorageStats>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UidStorageStats::class])
class CleanAndSpeedUpTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Shadow of the app's AppOpsManager, through which allow sets this app's own mode for an
     * operation.
     */
    private val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
    /**
     * 1024 × 1024 bytes. The label "4.00MB" is (3 + 1) × mb divided back by mb.
     */
    private val mb = 1024L * 1024

    @Before
    fun setUp() {
        // Usage access and all-files access are granted by default. Single tests revoke one of
        // them to take the denied path.
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS, true)
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, true)
        // Creates the directory Environment reports as external storage. The volume added below
        // makes StorageManager list it as the mounted primary volume.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(
            StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted").build())
        install("com.example.alpha", 10101, 3 * mb)
        install("com.example.beta", 10102, 1 * mb)
        // An app with zero cache, which must not appear in the trash list; only alpha and beta
        // should.
        install("com.example.gamma", 10103, 0)
        // The installed-app list both screens read, as the app's start fills it.
        ObservableManager.instance.startObservable(app)
        // The installed-app list fills asynchronously, so all three packages must be in it before
        // any screen opens.
        waitUntil { ObservableManager.instance.getCacheList().size == 3 }
    }

    /**
     * MODE_ERRORED is the refusal, so anything checking for MODE_ALLOWED sees the operation as
     * denied.
     */
    private fun allow(op: String, allowed: Boolean) = appOps.setMode(op, app.applicationInfo.uid, app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /** An installed app whose storage stats and shared-storage cache files hold [cacheBytes]. */
    private fun install(pkg: String, uid: Int, cacheBytes: Long) {
        // The label is the last package segment, so com.example.alpha is listed as alpha.
        val info = ApplicationInfo().apply { packageName = pkg; this.uid = uid; nonLocalizedLabel = pkg.substringAfterLast('.') }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable(Color.BLUE))
        UidStorageStats.byUid[uid] = StorageStats().apply { this.cacheBytes = cacheBytes }
        val blob = File(Environment.getExternalStorageDirectory(), "Android/data/$pkg/cache/blob")
        blob.parentFile!!.mkdirs()
        // setLength gives the file its size without writing any bytes. A zero length still leaves
        // an empty file.
        RandomAccessFile(blob, "rw").use { it.setLength(cacheBytes) }
    }

    /** Lets the main looper run (the screens' timers and coroutines post to it) until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        // A wall-clock budget of 15 seconds. The assertion fails the test with "timed out" instead
        // of letting it hang.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The real sleep gives background threads time to work. idleFor then moves the paused
            // main looper's clock 20 ms ahead and runs whatever became due.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun nextStarted(activity: Activity): Intent {
        var started: Intent? = null
        // Reading the queue removes the intent, so the lambda keeps the one it took; it does not
        // read the queue a second time.
        waitUntil { started = shadowOf(activity).nextStartedActivity; started != null }
        return started!!
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Opens the trash screen and waits for its transition, its ad and its list. */
    private fun openTrash(intent: Intent): CacheClearActivity {
        val activity = Robolectric.buildActivity(CacheClearActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rcv_battery_function)
        // Each condition marks a stage. clearEnabled means the transition and ad are over, and two
        // items means gamma's empty cache was left out. A bound holder at position 1 means both
        // rows are laid out.
        waitUntil { activity.clearEnabled && list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null }
        return activity
    }

    @Test
    fun trashCleanListsAppsWithCacheAndOpensResultWithFreedSize() {
        // As MainFragment and BatteryFragment open it.
        val activity = openTrash(Intent(app, CacheClearActivity::class.java).putExtra("adType", "full"))
        // Only apps that have cache are listed, alpha with 3 MB before beta with 1 MB.
        assertEquals(listOf("alpha", "beta"), activity.appList.map { it.label })
        // Both rows start selected: 3 MB + 1 MB, shown with two decimals.
        assertEquals("已选择4.00MB", text(activity, R.id.tv_size_new))

        activity.findViewById<View>(R.id.tv_clear).performClick()
        val result = nextStarted(activity)
        assertEquals(CacheClearingActivity::class.java.name, result.component?.className)
        // The hand-over uses one decimal, "4.0MB", unlike the two-decimal selection label.
        assertEquals("4.0MB", result.getStringExtra("cacheSize"))
        // Cleaning deletes the shared-storage file that install wrote, not just the reported
        // number.
        assertFalse(File(Environment.getExternalStorageDirectory(), "Android/data/com.example.alpha/cache/blob").exists())
        // The trash rows elsewhere show this text as it is.
        assertEquals("0MB", SettingsStore.getString("cacheSize", ""))

        val done = Robolectric.buildActivity(CacheClearingActivity::class.java, result).setup().get()
        // The result screen builds its headline from the cacheSize extra it was started with.
        assertEquals("4.0MB垃圾已清理", text(done, R.id.tv_percentage))
        val rows = done.data.map { it.tips }
        assertFalse(rows.contains("垃圾过多影响手机性能"))
        // After a clean, the too-much-trash row is left out, and six rows remain.
        assertEquals(6, rows.size)
    }

    @Test
    fun deselectingARowChangesTheTotalAndWhatIsCleaned() {
        // MessageAdapter opens the screen with no adType: the clean button must still work.
        val activity = openTrash(Intent(app, CacheClearActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.rcv_battery_function)
        // Row 0 is alpha. Tapping it deselects alpha's 3 MB and leaves beta's 1 MB.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("已选择1.00MB", text(activity, R.id.tv_size_new))
        // With one row deselected, the select-all toggle is cleared too.
        assertFalse(activity.findViewById<View>(R.id.iv_select).isSelected)

        activity.findViewById<View>(R.id.tv_clear).performClick()
        // Only the still-selected 1 MB is handed on.
        assertEquals("1.0MB", nextStarted(activity).getStringExtra("cacheSize"))
    }

    @Test
    fun withoutUsageAccessTheAdIsFollowedByTheUsageDialog() {
        // Usage access is revoked, so the per-app stats cannot be read, and the screen is expected
        // to ask for access once the reward ad is over.
        allow(AppOpsManager.OPSTR_GET_USAGE_STATS, false)
        val activity = Robolectric.buildActivity(CacheClearActivity::class.java,
            Intent(app, CacheClearActivity::class.java).putExtra("adType", "reward")).setup().get()
        // The ad path still ends and enables the button before the access dialog appears. The app
        // list stays empty throughout.
        waitUntil { activity.clearEnabled }
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(0, activity.appList.size)
    }

    @Test
    fun permanentStorageDenialShowsItsMessage() {
        // All-files access is revoked, so the clean button has to request storage permission
        // through PermissionX.
        allow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, false)
        // The group PermissionX's reason dialog draws for the storage request.
        shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
            name = "android.permission-group.STORAGE"; icon = android.R.drawable.ic_dialog_info })
        val activity = openTrash(Intent(app, CacheClearActivity::class.java).putExtra("adType", "full"))
        activity.findViewById<View>(R.id.tv_clear).performClick()
        // The reason dialog, then the all-files settings page, which the user leaves without granting.
        waitUntil { ShadowDialog.getLatestDialog() is RationaleDialog }
        (ShadowDialog.getLatestDialog() as RationaleDialog).positiveButton.performClick()
        // The positive button opened a settings screen. Returning RESULT_CANCELED with no data
        // plays the user leaving it without granting.
        val settings = nextStarted(activity)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        // The permission is still denied, so the reason dialog is expected a second time, and its
        // negative button gives up.
        waitUntil { ShadowDialog.getLatestDialog().let { it is RationaleDialog && it.isShowing } }
        (ShadowDialog.getLatestDialog() as RationaleDialog).negativeButton!!.performClick()
        // selectionLocked clearing marks the end of the permission flow, by which time the toast
        // has been shown.
        waitUntil { !activity.selectionLocked }
        // DoKit's toast puts its text in a view of its own.
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)
        // The permanent-denial text shows that refusing after the second reason dialog counts as a
        // final refusal.
        assertEquals("必要权限被永久拒绝,请到设置界面开启此权限", toast.text.toString())
    }

    @Test
    fun animationHandsOverToSpeedUpWithFullAd() {
        val activity = Robolectric.buildActivity(AnimationActivity::class.java).setup().get()
        // 6.5 seconds of virtual time on the main looper, enough for the animation screen to hand
        // over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6500))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(KillBackgroundAppActivity::class.java.name, next.component?.className)
        assertEquals("full", next.getStringExtra("adType"))
        // The animation screen finishes itself as it hands over.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun speedUpRemovesEveryCachedAppThenMemoryResultKillsThemAndShowsCount() {
        // As AnimationActivity opens it.
        val intent = Intent(app, KillBackgroundAppActivity::class.java).putExtra("adType", "full")
        val activity = Robolectric.buildActivity(KillBackgroundAppActivity::class.java, intent).setup().get()
        // The kill screen starts the memory result on its own once its list has run, so waiting
        // for a started intent is enough.
        val next = nextStarted(activity)
        assertEquals(MemoryClearActivity::class.java.name, next.component?.className)
        // The default here is true, so reading false proves the extra was set.
        assertFalse(next.getBooleanExtra("needPlayAnimation", true))
        // The default here is 0, so reading 3 proves that all three installed apps were counted.
        assertEquals(3, next.getIntExtra("killedSize", 0))
        assertEquals("正在清理运行应用3/3", text(activity, R.id.tv_app_size))
        // Each app leaves the list as it is handled, so the adapter ends up empty.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rcv_app_list).adapter!!.itemCount)

        val result = Robolectric.buildActivity(MemoryClearActivity::class.java, next).setup().get()
        // The count comes from the killedSize extra passed on above.
        assertEquals("成功清理3款软件", text(result, R.id.tv_size))
        // The memory drop, rounded to one decimal.
        waitUntil { Regex("\\d\\.\\d%$").containsMatchIn(text(result, R.id.tv_percentage)) }
        // The activity manager shadow records the package from the last background-kill call,
        // which must be one of the installed apps.
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).backgroundPackage.startsWith("com.example."))
        // Started with needPlayAnimation false, the result screen shows no splash.
        assertEquals(View.GONE, result.findViewById<View>(R.id.ll_splash).visibility)
        // After a clean, the row warning that not cleaning will cause lag is left out.
        assertFalse(result.data.any { it.tips == "不清理将导致手机运行卡顿" })
    }
}
