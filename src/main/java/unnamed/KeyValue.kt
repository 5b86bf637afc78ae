/*
 * Empty generic interface over a key type and a value type.
 */
package unnamed

interface KeyValue<K, V> {

}
