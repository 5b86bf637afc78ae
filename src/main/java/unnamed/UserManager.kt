package unnamed

import android.content.Context

/**
 * The user id is the business id stored under "id" (the OAID or the id the backend gave).
 */
class UserManager private constructor() {
    fun getUserId(context: Context): String = SettingsStore.get("id", "")

    companion object {
        val instance by lazy { UserManager() }
    }
}
