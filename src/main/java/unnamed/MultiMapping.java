/*
 * Exposes only asMap, the key-to-collection view that MultiMappingSupport compares.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

/** A map from each key to the collection of its values (Guava's Multimap, as far as AbstractMultimap uses it). */
interface MultiMapping<K, V> {
    Map<K, Collection<V>> asMap();
}
