/*
 * A fun interface, so a lambda implements onPermissionGranted; denials then go to the default,
 * which does nothing.
 */
package unnamed

/** The result of a [PermissionHelper] request: the granted permissions (all = every one asked), then the denied ones. */
fun interface PermissionResultCallback {
    fun onPermissionGranted(permissions: List<String>, all: Boolean)

    fun onPermissionDenied(permissions: List<String>, never: Boolean) {}
}
