/*
 * Chains a crash-logging step in front of whatever default uncaught-exception handler is installed
 * when init runs.
 */
package unnamed

import android.app.Application
import com.umeng.umcrash.UMCrash

/**
 * Sends uncaught exceptions to the crash service as custom logs, then hands them on to the
 * handler that was there before.
 */
class CrashReporter private constructor() {
    fun init(application: Application) {
        // Captured before the replacement so the earlier handler still runs afterwards. Calling
        // init twice chains this step twice and logs each exception twice.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            UMCrash.generateCustomLog(e, "uncaught exception")
            previous?.uncaughtException(thread, e)
        }
    }

    companion object {
        val instance by lazy { CrashReporter() }
    }
}
