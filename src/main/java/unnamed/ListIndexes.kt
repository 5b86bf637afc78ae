/*
 * Maps indexes of a reversed view onto the underlying list, rejecting out-of-range values with
 * IndexOutOfBoundsException.
 */
package unnamed

/** Index mapping for a reversed view of a list (the stdlib keeps its own private). */
internal object ListIndexes {
    /** The delegate index of element [index]: the last for 0. */
    fun elementIndex(list: List<*>, index: Int): Int {
        if (index !in 0..list.lastIndex) {
            throw IndexOutOfBoundsException("Element index $index must be in range [${0..list.lastIndex}].")
        }
        // For size 4, index 0 maps to 3 and index 3 maps to 0.
        return list.lastIndex - index
    }

    /** The delegate insert position for position [index]: the end for 0, the start for size. */
    fun positionIndex(list: List<*>, index: Int): Int {
        if (index !in 0..list.size) {
            throw IndexOutOfBoundsException("Position index $index must be in range [${0..list.size}].")
        }
        // Size itself is a valid position; for size 4, position 0 maps to 4 and position 4 maps to
        // 0.
        return list.size - index
    }
}
