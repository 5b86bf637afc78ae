package unnamed

import android.os.SystemClock
import android.view.View

/** A click listener that ignores taps coming less than interval ms after the last one it let through. */
fun View.throttleClick(interval: Long = 500L, action: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= interval) {
            last = now
            action(view)
        }
    }
}
