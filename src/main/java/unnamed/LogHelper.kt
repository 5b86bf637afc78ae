/*
 * Thin wrapper over android.util.Log: log, d, e and info use the fixed tag, debug takes the
 * caller's, and logger returns this same object.
 */
package unnamed

import android.util.Log

/**
 * The app's log: one tag for plain messages, or the caller's tag.
 */
object LogHelper {
    private const val TAG = "OneTouch"

    val logger: LogHelper get() = this

    fun log(msg: String) = d(msg)

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun info(msg: String) {
        Log.i(TAG, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
