package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

/** The collection and byte pieces. */
public class CollectionPiecesTest {

    static class HashSetMultimap extends AbstractSetMultimap<String, Integer> {
        HashSetMultimap(Map<String, Collection<Integer>> map) {
            super(map);
        }

        @Override
        Collection<Integer> createCollection() {
            return new HashSet<>();
        }
    }

    @Test
    public void setMultimapGetReturnsTheKeysSet() {
        Map<String, Collection<Integer>> map = new HashMap<>();
        map.put("a", new HashSet<>(Arrays.asList(1, 2)));
        Set<Integer> values = new HashSetMultimap(map).get("a");
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), values);
    }

    @Test
    public void literalByteStringEqualityHashAndUtf8() {
        LiteralByteString bytes = new LiteralByteString(new byte[]{1, 2});
        assertEquals(new LiteralByteString(new byte[]{1, 2}), bytes);
        assertNotEquals(new LiteralByteString(new byte[]{1, 3}), bytes);
        assertEquals(1955, bytes.hashCode());
        assertTrue(new LiteralByteString("é".getBytes(java.nio.charset.StandardCharsets.UTF_8)).isValidUtf8());
        assertFalse(new LiteralByteString(new byte[]{(byte) 0xC0, (byte) 0x80}).isValidUtf8());
    }

    @Test
    public void literalByteStringCarriesUtf8StateAcrossParts() {
        LiteralByteString bytes = new LiteralByteString(new byte[]{(byte) 0xC3, (byte) 0xA9});
        int state = bytes.partialIsValidUtf8(0, 0, 1);
        assertNotEquals(0, state);
        assertEquals(0, bytes.partialIsValidUtf8(state, 1, 1));
    }

    @Test
    public void arrayIteratorWalksPrimitiveArray() {
        ArrayIterator iterator = new ArrayIterator(new int[]{7, 8});
        assertEquals(7, iterator.next());
        assertEquals(8, iterator.next());
        assertFalse(iterator.hasNext());
    }

    @Test(expected = IllegalArgumentException.class)
    public void arrayIteratorRejectsNonArray() {
        new ArrayIterator("x");
    }
}
