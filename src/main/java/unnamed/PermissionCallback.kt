/*
 * Three callbacks, two taking a Continuation and onResult taking a nullable message;
 * PermissionRequest holds one callback and adds no behaviour.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Steps of a storage-permission request made by [CacheCleanManager]. The rationale and settings
 * steps go on when the continuation is resumed with true.
 */
interface PermissionCallback {
    fun onShowRationale(shouldRequest: Continuation<Boolean>)

    fun onResult(granted: Boolean, message: String?)

    fun onForwardToSettings(shouldRequest: Continuation<Boolean>)
}

class PermissionRequest(val callback: PermissionCallback)
