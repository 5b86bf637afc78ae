package unnamed

import java.util.UUID

/**
 * The sign-in rewards: the device's sign, made once per process start while none is held.
 */
object SignAdHelper {
    var sign: String? = null

    fun generateSign(): String = SettingsStore.get("sign", "").ifEmpty {
        UUID.randomUUID().toString().also { SettingsStore.put("sign", it) }
    }

    fun init() {
    }
}
