package unnamed

import android.app.Application
import android.content.Context

/**
 * Holds the application for the parts that report or build requests outside a screen.
 */
class TrackingEvent private constructor() {
    lateinit var context: Context
        private set

    fun init(application: Application) {
        TrackingEvent.application = application
        context = application
    }

    companion object {
        val instance by lazy { TrackingEvent() }
        lateinit var application: Application
            private set
        val appContext: Context get() = application
    }
}
