/*
 * Keeps every key's values in one backing map and hands out views over them. The key set and the
 * asMap view are the map itself, not copies. get stores nothing: a key without values is handed a
 * fresh empty collection, and the subclass's wrapper decides when that collection joins the map.
 * WrappedSet does this on its first successful add.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * A multimap kept in a backing map from key to value collection (the role of Guava's package-private
 * AbstractMapBasedMultimap). get returns a view made by createCollection(key, collection).
 */
abstract class AbstractMapBasedMultimap<K, V> extends AbstractMultimap<K, V> {

    private final Map<K, Collection<V>> map;

    protected AbstractMapBasedMultimap(Map<K, Collection<V>> map) {
        this.map = map;
    }

    /** A new, empty value collection for a key that has none yet. */
    abstract Collection<V> createCollection();

    /** Wraps the stored (or new, empty) collection of key as the view get returns. */
    abstract Collection<V> createCollection(K key, Collection<V> collection);

    public Collection<V> get(K key) {
        Collection<V> collection = map.get(key);
        // A missing key and a stored collection both go through the wrapper, so an empty key's
        // view can later store itself.
        return createCollection(key, collection == null ? createCollection() : collection);
    }

    @Override
    Set<K> createKeySet() {
        return map.keySet();
    }

    @Override
    Map<K, Collection<V>> createAsMap() {
        return map;
    }

    /** The values of one key as a set; the first value added to a key without any stores the set. */
    class WrappedSet extends AbstractSet<V> {
        private final K key;
        private final Set<V> delegate;

        WrappedSet(K key, Set<V> delegate) {
            this.key = key;
            this.delegate = delegate;
        }

        @Override
        public Iterator<V> iterator() {
            return delegate.iterator();
        }

        @Override
        public int size() {
            return delegate.size();
        }

        @Override
        public boolean add(V value) {
            boolean added = delegate.add(value);
            // The identity check puts the set in the map only if it is not there already. A view
            // from get on an empty key therefore becomes live on its first add, and an add that
            // changes nothing stores nothing.
            if (added && map.get(key) != delegate) {
                map.put(key, delegate);
            }
            return added;
        }
    }
}
