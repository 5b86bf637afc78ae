/*
 * Keeps each key's values as a Set on top of the map-backed multimap. createCollection wraps the
 * per-key collection in a WrappedSet, and get narrows the superclass result to Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

abstract class AbstractSetMultimap<K, V> extends AbstractMapBasedMultimap<K, V> implements SetMultimap {

    private static final long serialVersionUID = 7431625294878419160L;

    protected AbstractSetMultimap(Map<K, Collection<V>> map) {
        super(map);
    }

    @Override
    Collection<V> createCollection(K key, Collection<V> collection) {
        // The cast needs the backing map's collections to be Sets; any other non-null Collection
        // throws ClassCastException here.
        return new WrappedSet(key, (Set<V>) collection);
    }

    @Override
    public Set<V> get(K key) {
        return (Set<V>) super.get(key);
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object);
    }

    @Override
    public Map<K, Collection<V>> asMap() {
        return super.asMap();
    }
}
