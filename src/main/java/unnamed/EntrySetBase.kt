/*
 * Mutable entry set whose final contains and remove delegate to the abstract containsEntryImpl
 * (via containsEntry) and removeEntry, which subclasses implement along with iterator and size.
 */
package unnamed

abstract class EntrySetBase<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {


    abstract fun containsEntryImpl(entry: Map.Entry<K, V>): Boolean


    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean

    final override fun contains(element: E): Boolean {
        return containsEntry(element)
    }

    fun containsEntry(element: E): Boolean {
        return containsEntryImpl(element)
    }


    final override fun remove(element: E): Boolean {
        return removeEntry(element)
    }

}
