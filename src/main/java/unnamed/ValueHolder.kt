/*
 * An Element that exposes one value of any type, possibly null.
 */
package unnamed

interface ValueHolder : Element {
    val value: Any?
}
