package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.FixMethodOrder;

/**
 * Orders the methods a class declares, either by the comparator its FixMethodOrder annotation picks
 * or, with no annotation, by BY_HASH.
 */
public class MethodSorter {

    /**
     * Sorts methods in ascending order using the hash of their name as the
     * primary key, and {@link #BY_NAME} as the secondary key.
     */
    public static final Comparator<Method> BY_HASH = new Comparator<Method>() {
        @Override
        public int compare(Method a, Method b) {
            int aHash = a.getName().hashCode();
            int bHash = b.getName().hashCode();
            if (aHash != bHash) {
                // Compare the hashes rather than subtract them, since aHash - bHash overflows when
                // the two hashes have opposite signs and large magnitudes.
                return aHash < bHash ? -1 : 1;
            }
            // fall back to using alphabetical order
            return MethodSorter.BY_NAME.compare(a, b);
        }
    };

    /**
     * Sorts methods alphabetically by name, using the method toString() as the
     * secondary key.
     */
    public static final Comparator<Method> BY_NAME = new Comparator<Method>() {
        @Override
        public int compare(Method a, Method b) {
            int comparison = a.getName().compareTo(b.getName());
            if (comparison != 0) {
                return comparison;
            }
            // Overloads share a name, so toString, which includes the parameter types, tells them
            // apart.
            return a.toString().compareTo(b.toString());
        }
    };

    private static Comparator<Method> comparatorFor(FixMethodOrder annotation) {
        if (annotation == null) {
            return BY_HASH;
        }
        return annotation.value().getComparator();
    }

    public static Method[] getSortedDeclaredMethods(Class<?> clazz) {
        Comparator<Method> comparator = comparatorFor(clazz.getAnnotation(FixMethodOrder.class));
        Method[] methods = clazz.getDeclaredMethods();
        // A null comparator leaves the methods in whatever order getDeclaredMethods returned them.
        if (comparator != null) {
            Arrays.sort(methods, comparator);
        }
        return methods;
    }
}
