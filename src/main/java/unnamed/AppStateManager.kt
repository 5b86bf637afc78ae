/*
 * Keeps one shared foreground flag behind a lazy singleton: onForeground sets it, onBackground and
 * init clear it, and only this class writes it.
 */
package unnamed

/**
 * Whether the app is in the foreground, as the process observer reports it.
 */
class AppStateManager private constructor() {
    var isForeground = false
        private set

    fun init() {
        isForeground = false
    }

    fun onForeground() {
        isForeground = true
    }

    fun onBackground() {
        isForeground = false
    }

    companion object {
        val instance by lazy { AppStateManager() }
    }
}
