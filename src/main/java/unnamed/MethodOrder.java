package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Method;
import java.util.Comparator;

/** Picks the order in which MethodSorter returns a class's declared methods. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MethodOrder {

    Sorter value();

    enum Sorter {
        /** By name, then by toString. */
        NAME_ASCENDING(MethodSorter.BY_NAME),
        /** In the order the JVM returns them. */
        JVM(null),
        /** By name hash, then by name. */
        DEFAULT(MethodSorter.BY_HASH);

        private final Comparator<Method> comparator;

        Sorter(Comparator<Method> comparator) {
            this.comparator = comparator;
        }

        public Comparator<Method> comparator() {
            return comparator;
        }
    }
}
