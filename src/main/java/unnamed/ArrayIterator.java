/*
 * Iterates any Java array, primitive or object, by reflection, boxing primitive elements; removal
 * is refused because arrays have a fixed length.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public class ArrayIterator implements Iterator<Object> {
    private int position = 0;
    private final Object array;
    public ArrayIterator(Object array) {
        // Checked up front so that a non-array fails here rather than in the later reflective
        // calls; a null argument throws NullPointerException.
        if (!array.getClass().isArray()) {
            throw new IllegalArgumentException("not an array");
        }
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return position < Array.getLength(array);
    }

    @Override
    public Object next() {
        return Array.get(array, position++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
