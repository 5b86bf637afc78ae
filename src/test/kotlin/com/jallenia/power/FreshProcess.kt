/*
 * Works by reflection on private fields of androidx.startup's AppInitializer, of the
 * ProcessLifecycleOwner and of DoKit's battery receiver holder. A renamed field in any of those
 * libraries therefore breaks every test that calls start. The reset must come before the provider
 * and onCreate, because those register listeners and fill the message list again. start returns
 * the application after its onCreate has run.
 */
package com.jallenia.power

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.SignAdHelper

/**
 * Starts the app as a new process would. Robolectric runs every test in one JVM, so the process-wide singletons of
 * the start path (androidx.startup's registry, the process lifecycle, DoKit's battery receiver, the message list, the sign)
 * still hold the last test's state: this clears them, starts the manifest's providers as Android does, then the
 * Application's onCreate.
 */
object FreshProcess {
    /**
     * Looks up a declared field of exactly that class, private ones included, and opens it for
     * reading and writing. A missing name throws NoSuchFieldException.
     */
    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    fun start(): App {
        // With no AppInitializer instance, the provider below builds a new one and runs every
        // initializer again, instead of treating them as already done.
        field(AppInitializer::class.java, "sInstance").set(null, null)
        val owner = ProcessLifecycleOwner.get()
        field(owner.javaClass, "startedCounter").setInt(owner, 0)
        field(owner.javaClass, "resumedCounter").setInt(owner, 0)
        // Zero counters with both sent flags true is the state of a process that has shown no
        // activity, so the next activity start counts as a fresh foreground.
        field(owner.javaClass, "pauseSent").setBoolean(owner, true)
        field(owner.javaClass, "stopSent").setBoolean(owner, true)
        // A new registry drops the observers that earlier Application instances added.
        field(owner.javaClass, "registry").set(owner, LifecycleRegistry(owner))
        val holder = Class.forName("com.didichuxing.doraemonkit.util.BatteryUtils\$BatteryChangedReceiver\$LazyHolder")
        val receiver = field(holder, "INSTANCE").get(null)
        (field(receiver.javaClass, "mListeners").get(receiver) as MutableSet<*>).clear()
        App.messageList.clear()
        SignAdHelper.sign = null
        // Providers run before onCreate, in the order Android starts a process.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        return (RuntimeEnvironment.getApplication() as App).also { it.onCreate() }
    }
}
