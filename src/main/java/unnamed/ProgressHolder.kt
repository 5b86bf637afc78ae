/*
 * Wraps one mutable Int, starting at 0, so it can be passed by reference and changed in place.
 */
package unnamed

class ProgressHolder {
    var value: Int = 0
}
