/*
 * Lazily builds and caches the key set and map view that subclasses supply; hashCode and toString
 * come from the map view, while equality is delegated to MultiMappingSupport.isEqual.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

abstract class AbstractMultimap<K, V> implements MultiMapping<K, V> {
  private transient Set<K> keySet;
  /**
   * Both caches are transient, so they start as null, also after deserialization, and are filled
   * on first access.
   */
  private transient Map<K, Collection<V>> map;

  public Set<K> keySet() {
    Set<K> result = keySet;
    return (result == null) ? keySet = createKeySet() : result;
  }

  @Override
  public boolean equals(Object object) {
    return MultiMappingSupport.isEqual(this, object);
  }

  @Override
  public int hashCode() {
    return asMap().hashCode();
  }

  @Override
  public Map<K, Collection<V>> asMap() {
    Map<K, Collection<V>> result = map;
    return (result == null) ? map = createAsMap() : result;
  }

  @Override
  public String toString() {
    return asMap().toString();
  }
  
  abstract Set<K> createKeySet();

  
  abstract Map<K, Collection<V>> createAsMap();
}
