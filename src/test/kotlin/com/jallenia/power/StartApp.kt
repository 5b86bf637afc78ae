/*
 * Walks the app from launch through each screen it opens, printing what is visible and saving
 * screenshots, as a manual check with no assertions. start prepares the startup provider, a
 * battery state and a local backend, and finds the launcher activity through the package manager.
 * It then repeats four steps: build and resume an activity, let the main looper settle, show it,
 * and follow the intent it started. show and texts only read the view tree. main runs the class
 * through JUnit so that the Robolectric runner prepares the environment and the process ends with
 * an exit code.
 */
package com.jallenia.power

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.BatteryManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import org.robolectric.RuntimeEnvironment
import com.cssg.onetouch.R
import com.jallenia.backend.BackendServer
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app under Robolectric the way a launcher does: the Application (Robolectric creates it
 * from the manifest), the manifest's content provider (androidx.startup), then the MAIN/LAUNCHER
 * activity; it lets the main looper run, follows each screen the app opens, and prints the
 * activity's name and the texts on screen, with a PNG screenshot under target/screens/.
 * Not a test: run it with `mvn -B test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("App started: ${app.javaClass.name} (${app.packageName})")
        // The startup provider runs after the Application exists and before the first activity,
        // matching a real launch.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        // The device's part: a battery at 80%, discharging.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        // Sticky, so the app's battery receivers see this state even when they register later.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        // Started at the base URL the app reads from its own resources. The finally block shuts it
        // down on every exit path, including the early returns.
        val backend = BackendServer().start(app.getString(R.string.api_base_url))
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            // Resolved the way a launcher resolves it. When the manifest declares several matches,
            // the first one wins.
            val info = app.packageManager.queryIntentActivities(launch, 0).firstOrNull()?.activityInfo
            if (info == null) {
                println("No MAIN/LAUNCHER activity in the manifest")
                return
            }
            val launcher = try {
                // Only a missing class is handled here. A name that is not an Activity makes
                // asSubclass throw ClassCastException.
                Class.forName(info.name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("Launcher activity ${info.name} is not built yet")
                return
            }
            // setClassName changes and returns the same launch intent, so the first activity also
            // receives the MAIN action and the LAUNCHER category.
            var intent: Intent? = launch.setClassName(app, info.name)
            var screen = 0
            var activityClass: Class<out Activity> = launcher
            // Capped at ten screens, so activities that keep opening one another cannot loop
            // forever.
            while (intent != null && screen < 10) {
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                // Runs queued and delayed main-looper work up to ten seconds ahead, so splash
                // timers and ad callbacks fire before the screen is read.
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS)
                screen++
                show(screen, activity)
                // Reading nextStartedActivity removes the intent from the shadow's queue, so each
                // started intent is followed only once.
                intent = shadowOf(activity).nextStartedActivity
                // An intent without an explicit component, such as a settings action, ends the
                // walk. A named class that is not on the classpath throws instead.
                activityClass = intent?.component?.className?.let { Class.forName(it).asSubclass(Activity::class.java) } ?: break
            }
        } finally {
            backend.shutdown()
        }
    }

    private fun show(screen: Int, activity: Activity) {
        val root = activity.window.decorView
        println("== Screen $screen: ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { dialog ->
            println("   [dialog ${dialog.javaClass.simpleName}]")
            dialog.dialog?.window?.decorView?.let { texts(it) }?.forEach { println("   $it") }
        }
        // A view that has not been laid out has zero size. 1080 by 1920 is used then so that the
        // bitmap can still be created.
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$screen-${activity.javaClass.simpleName}.png")
        // Creates target/screens on the first call. PNG is lossless, so the quality value 100 has
        // no effect on the output.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }

    /**
     * Collects non-blank texts depth-first in child order. Any view that is not VISIBLE hides its
     * whole subtree, and views that are neither TextView nor ViewGroup add nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // TextView is checked before ViewGroup, so buttons and edit fields are read for their
        // text.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Failures are printed with their stack traces, and the exit status is 0 only when the
            // run succeeded.
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
