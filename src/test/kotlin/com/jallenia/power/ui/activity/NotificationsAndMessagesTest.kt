/*
 * Covers the notification manager and clear screens, the message centre and the permission page.
 * Notifications reach the app through a Robolectric-built listener service after listener access
 * is granted in secure settings. The manager is opened through ActivityNavigator, as the feature
 * screens open it. The listener's cache is a static map keyed by package, so setUp empties it
 * before each test. Messages live both as JSON under MessageList in SettingsStore and in
 * App.messageList. The message tests fill both and read the read flags back from the stored JSON.
 */
package com.jallenia.power.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.cssg.onetouch.R
import com.google.gson.Gson
import com.jallenia.power.App
import com.jallenia.power.model.MessageModel
import com.jallenia.power.model.NotificationFirstModel
import com.jallenia.power.service.NotificationServices
import com.jallenia.power.util.ActivityNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsStore

@RunWith(RobolectricTestRunner::class)
class NotificationsAndMessagesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Static and shared by every test. Without clearing, notifications from an earlier test
        // would inflate the counts.
        NotificationServices.getNotificationsByPackage().clear()
    }

    /** Lets the main looper run (the scan timer and the ad callbacks post to it) until [done]. */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            // Fails with "timed out" after 15 real seconds instead of hanging.
            assertTrue("timed out", System.currentTimeMillis() < end)
            // The real pause lets background work post to the main looper. idle then runs what is
            // already due, without moving the clock ahead.
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Grants listener access, posts three notifications (two from Mail, one from Chat) and connects the listener. */
    private fun postNotifications(): NotificationServices {
        val listener = ComponentName(app, NotificationServices::class.java).flattenToString()
        // Listener access is read from this secure setting, which holds flattened component names.
        // Listing this service grants it.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", listener)
        for (name in listOf("Mail", "Chat")) {
            // Each package gets a label and an icon so that its group can show an app name and
            // image.
            val info = ApplicationInfo().apply { packageName = "com.example.${name.lowercase()}"; nonLocalizedLabel = name }
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
            shadowOf(app.packageManager).setApplicationIcon(info.packageName, ColorDrawable(Color.BLUE))
        }
        // Only created here. The listener is connected by hand once the notifications are in
        // place.
        val service = Robolectric.buildService(NotificationServices::class.java).create().get()
        fun post(pkg: String, id: Int, title: String) {
            val n = NotificationCompat.Builder(app, "ID").setContentTitle(title).setContentText("text $id").build()
            // Adds to the shadow's list of active notifications, which the service reads when it
            // connects. Nothing goes through onNotificationPosted.
            shadowOf(service).addActiveNotification(pkg, id, n)
        }
        post("com.example.mail", 1, "one")
        post("com.example.mail", 2, "two")
        post("com.example.chat", 3, "hello")
        // Connecting is what copies the active notifications into the static map.
        service.onListenerConnected()
        return service
    }

    /** Opens the notification manager the way the feature screens do, and waits for its list. */
    private fun openManager(adType: String): NotificationManagerActivity {
        // navigate starts from the application context, so the intent is taken from the
        // application's shadow rather than an activity's.
        ActivityNavigator.navigate(app, NotificationManagerActivity::class.java, adType)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(NotificationManagerActivity::class.java, intent).setup().get()
        // The scan ends (its splash hides) only after the ad's callbacks have loaded the list.
        waitUntil { activity.findViewById<View>(R.id.cl_splash).visibility == View.GONE }
        return activity
    }

    @Test
    fun managerListsNotificationsByAppAndClearOpensTheClearScreenWithTheCount() {
        postNotifications()
        val manager = openManager("full")
        // Three notifications in total across both apps.
        assertEquals("3", text(manager, R.id.tv_count))
        // Group order is not checked. Sorting the size labels gives two from Mail, then one from
        // Chat, whatever order the screen used.
        assertEquals(listOf("2条", "1条"), manager.notificationGroups.mapNotNull { (it as NotificationFirstModel).size }.sortedDescending())

        manager.findViewById<View>(R.id.tv_clear).performClick()
        val intent = shadowOf(manager).nextStartedActivity
        assertEquals(NotificationClearActivity::class.java.name, intent.component?.className)
        // The count is handed on as text, and the click has already emptied the static cache.
        assertEquals("3", intent.getStringExtra("notificationSize"))
        assertTrue(NotificationServices.getNotificationsByPackage().isEmpty())
        val clear = Robolectric.buildActivity(NotificationClearActivity::class.java, intent).setup().get()
        // The clear screen builds its headline from the notificationSize extra.
        assertEquals("已清理3条垃圾通知", text(clear, R.id.tv_percentage))
    }

    @Test
    fun aSecondLoadAfterTheRewardOrAReconnectDoesNotDoubleTheList() {
        // The reward video reports both its reward and its close, and each reloads the list.
        // A reconnect (the listener asks for one on every disconnect) caches the same three again.
        postNotifications().onListenerConnected()
        val manager = openManager("reward")
        assertEquals("3", text(manager, R.id.tv_count))
        assertEquals(2, manager.notificationGroups.size)
    }

    /**
     * Every message starts unread, so the tests can see which ones become read.
     */
    private fun message(title: String, button: String) = MessageModel(title, "content", "10:00", "2024-01-01", button, false)

    /** Stores two unread messages (as the app does at start) and opens the message centre. */
    private fun openMessageCentre(): Activity {
        // The first message's button is the one-click-clear action, which the click test expects
        // to open the trash screen.
        val messages = listOf(message("clean", "一键清除"), message("hello", "确定"))
        SettingsStore.put("MessageList", Gson().toJson(messages))
        App.messageList.clear()
        // Copies keep the activity's changes to the in-memory list off the objects used to build
        // the stored JSON.
        App.messageList.addAll(messages.map { it.copy() })
        val activity = Robolectric.buildActivity(MessageCenterActivity::class.java, Intent(app, MessageCenterActivity::class.java)).setup().get()
        // Runs the posted adapter and layout work before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Read from the stored JSON, not from App.messageList, so the tests show that the flags were
     * written back.
     */
    private fun storedReadFlags() =
        Gson().fromJson(SettingsStore.getString("MessageList", ""), Array<MessageModel>::class.java).map { it.isRead }

    @Test
    fun messageCentreShowsTheStoredMessagesAndMarksAllRead() {
        val centre = openMessageCentre()
        assertEquals(2, centre.findViewById<RecyclerView>(R.id.rcv_message).adapter!!.itemCount)
        // The empty-state text stays hidden while there are messages.
        assertEquals(View.GONE, centre.findViewById<View>(R.id.tv_empty).visibility)

        centre.findViewById<View>(R.id.tv_clear).performClick()
        // The clear button marks every message read and stores the list again.
        assertEquals(listOf(true, true), storedReadFlags())
    }

    @Test
    fun aMessageButtonOpensItsScreenAndStoresTheReadFlag() {
        val centre = openMessageCentre()
        val list = centre.findViewById<RecyclerView>(R.id.rcv_message)
        // Clicking row 0 runs its button action, the one-click clear.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(CacheClearActivity::class.java.name, shadowOf(centre).nextStartedActivity.component?.className)
        // Only the clicked message is stored as read.
        assertEquals(listOf(true, false), storedReadFlags())
    }

    @Test
    fun permissionPageShowsGrantedStorageAndOpensNotificationSettings() {
        // Storage is granted and the listener list is emptied, so the page should show one
        // permission on and one off.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        val page = Robolectric.buildActivity(PermissionActivity::class.java, Intent(app, PermissionActivity::class.java)).setup().get()
        assertEquals("已开启", text(page, R.id.tv_enableds))
        assertEquals("未开启", text(page, R.id.tv_enabled))

        page.findViewById<View>(R.id.tv_enabled).performClick()
        // Tapping the notification row opens the system's listener-access settings.
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(page).nextStartedActivity.action)
    }
}
