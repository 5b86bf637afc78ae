/*
 * Mutable list view over delegate. get, set and removeAt map their index through
 * ListIndexes.elementIndex, while size and clear pass straight through.
 */
package unnamed

/**
 * Mutable list that maps every index through [ListIndexes] before accessing [delegate].
 */
internal class DelegatingIndexList<T>(private val delegate: MutableList<T>) : AbstractMutableList<T>() {
    override fun get(index: Int): T = delegate[ListIndexes.elementIndex(this, index)]

    override val size: Int
        get() = delegate.size

    override fun set(index: Int, element: T): T =
        delegate.set(ListIndexes.elementIndex(this, index), element)

    override fun removeAt(index: Int): T {
        return delegate.removeAt(ListIndexes.elementIndex(this, index))
    }

    /**
     * Insert positions go through positionIndex rather than the elementIndex used by the element
     * accessors.
     */
    override fun add(index: Int, element: T) {
        delegate.add(ListIndexes.positionIndex(this, index), element)
    }

    override fun clear() {
        delegate.clear()
    }
}
