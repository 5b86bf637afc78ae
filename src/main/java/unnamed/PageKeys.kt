/*
 * Holds one compile-time string constant, default, equal to its own name.
 */
package unnamed

object PageKeys {
    const val default = "default"
}
