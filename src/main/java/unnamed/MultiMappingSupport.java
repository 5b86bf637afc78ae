/*
 * Static equality helper that multimap classes can delegate equals to; it cannot be instantiated.
 */
package unnamed;

/** Shared multimap equality: two multimaps are equal when their asMap views are. */
final class MultiMappingSupport {
    private MultiMappingSupport() {
    }

    static boolean isEqual(MultiMapping<?, ?> multimap, Object object) {
        if (object == multimap) {
            return true;
        }
        // Null or any object of another type gives false.
        return object instanceof MultiMapping
                && multimap.asMap().equals(((MultiMapping<?, ?>) object).asMap());
    }
}
