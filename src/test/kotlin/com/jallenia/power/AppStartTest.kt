/*
 * Checks what the application does at start and in its long-lived receivers. It covers the
 * one-time welcome message and its JSON copy under MessageList, restoring a stored list, and the
 * saved-id fallback of the OAID lookup. It also covers battery messages added once per state, the
 * battery model built from a changed intent, and the foreground and background events. Every test
 * begins with FreshProcess.start, so state left in the JVM by an earlier test does not leak in.
 * Results are read both from App.messageList and from the copy kept in SettingsStore.
 */
package com.jallenia.power

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.activity.ComponentActivity
import org.robolectric.RuntimeEnvironment
import com.didichuxing.doraemonkit.util.GsonUtils
import com.jallenia.power.event.AppStatusChangedEvent
import com.jallenia.power.model.MessageModel
import com.jallenia.power.receiver.BatteryBroadCastReceiver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsStore
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter rather than a stored value, so it always returns the application object Robolectric
     * currently holds.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    /**
     * Reads the persisted copy of the message list. The "[]" default turns an empty store into an
     * empty list rather than a parse of nothing.
     */
    private fun stored(): List<MessageModel> =
        GsonUtils.fromJson(SettingsStore.getString("MessageList", "[]"), MessageListType().type)

    @Before
    fun start() {
        FreshProcess.start()
    }

    @Test
    fun firstStartAddsTheWelcomeMessageOnceAndStoresIt() {
        assertEquals(listOf("欢迎使用一键省电"), App.messageList.map { it.title })
        assertEquals(App.messageList, stored())
        // A second start over the same stored list must not add a second welcome message.
        FreshProcess.start()
        assertEquals(1, App.messageList.size)
    }

    @Test
    fun theIdLookupHandsOnTheSavedIdWhenTheDeviceHasNone() {
        // With no id coming from the device, the lookup is expected to hand its callback the value
        // stored under id.
        SettingsStore.put("id", "biz7")
        var given: String? = null
        com.jallenia.power.util.CommonUtil.getOaid(app) { given = it }
        assertEquals("biz7", given)
    }

    @Test
    fun aStoredListIsRestoredInsteadOfTheWelcome() {
        val saved = listOf(MessageModel("a", "b", "10:00", "2026-01-01", "确定", true), MessageModel("c", "d", "11:00", "2026-01-02", "确定", false))
        SettingsStore.put("MessageList", GsonUtils.toJson(saved))
        // Emptying the in-memory list first proves that onCreate read the stored JSON, rather than
        // keeping what FreshProcess.start left there.
        App.messageList.clear()
        app.onCreate()
        assertEquals(saved, App.messageList)
    }

    private fun battery(level: Int) {
        // Sticky, so receivers that register later still get this state. With a scale of 100, the
        // level is already the percentage.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        // Receivers run on the main looper, which Robolectric holds paused until it is idled.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fullAndLowBatteryAddTheirMessageOnce() {
        battery(100)
        // Sending the same level twice checks that a state already reported adds no second
        // message.
        battery(100)
        assertEquals(listOf("欢迎使用一键省电", "手机电量已充满"), App.messageList.map { it.title })
        battery(20)
        battery(20)
        // Checked on the stored copy, so the low-battery message must also have reached
        // SettingsStore.
        assertEquals(listOf("欢迎使用一键省电", "手机电量已充满", "手机电量过低"), stored().map { it.title })
        assertEquals(20, BatteryBroadCastReceiver.getBatteryInfo().statusBattery?.level)
    }

    @Test
    fun batteryChangedIntentReachesTheModel() {
        // Calls the receiver directly with the raw extra keys. 45 of 50 is 90 percent, a
        // temperature of 325 tenths of a degree is 32.5, and the voltage comes back as the same
        // number in text.
        BatteryBroadCastReceiver().onReceive(app, Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50)
            .putExtra("voltage", 4012).putExtra("temperature", 325).putExtra("status", BatteryManager.BATTERY_STATUS_CHARGING)
            .putExtra("health", BatteryManager.BATTERY_HEALTH_GOOD).putExtra("plugged", BatteryManager.BATTERY_PLUGGED_USB))
        val info = BatteryBroadCastReceiver.getBatteryInfo()
        assertEquals(90, info.batteryPercentage)
        assertEquals("4012", info.batteryVoltage)
        assertEquals("32.5", info.batteryTemp)
        // The model reports CHARGING as its own code 1, but keeps USB plugging as the framework
        // value 2.
        assertEquals(1, info.batteryStatus)
        assertEquals("状态良好", info.batteryStyle)
        assertEquals(2, info.batteryPlugged)
    }

    /**
     * Records the background flag of each posted event in order. Registering it on the default bus
     * is what makes the events arrive.
     */
    class Events {
        val seen = mutableListOf<Boolean>()

        @Subscribe
        fun on(event: AppStatusChangedEvent) {
            seen.add(event.isOnBackground)
        }
    }

    @Test
    fun foregroundAndBackgroundPostTheEvent() {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            controller.pause().stop()
            // ProcessLifecycleOwner dispatches its stop only after a delay, so the looper is run a
            // second ahead for the background event to be posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(listOf(false, true), events.seen)
        } finally {
            // Unregistered in finally so that a failed assertion does not leave this subscriber on
            // the default bus for later tests.
            EventBus.getDefault().unregister(events)
        }
    }
}
