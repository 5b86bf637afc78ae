/*
 * put and get choose the MMKV encode or decode call from the runtime type of the value or default,
 * so a key should be read with the type it was written with. Any other type throws
 * IllegalArgumentException.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * The app's key-value settings, kept in MMKV's default store. A value is read back with the type of
 * the default it is asked for.
 */
object SettingsStore {
    /**
     * Looked up on every access, so MMKV must be initialized before the first call.
     */
    private val mmkv: MMKV get() = MMKV.defaultMMKV()

    fun <T> put(key: String, value: T) {
        when (value) {
            is String -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            else -> throw IllegalArgumentException("unsupported type for $key: $value")
        }
    }

    fun save(key: String, value: String) = put(key, value)

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, def: T): T = when (def) {
        is String -> mmkv.decodeString(key, def)
        is Boolean -> mmkv.decodeBool(key, def)
        is Int -> mmkv.decodeInt(key, def)
        is Long -> mmkv.decodeLong(key, def)
        is Float -> mmkv.decodeFloat(key, def)
        else -> throw IllegalArgumentException("unsupported type for $key: $def")
    } as T

    fun getString(key: String, def: String): String = get(key, def)

    fun delete(key: String) = mmkv.removeValueForKey(key)
}
