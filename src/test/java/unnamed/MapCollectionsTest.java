/*
 * Checks MapCollections, a map with live key, value and entry views, against the JDK's collection
 * rules. Each test builds a map from alternating keys and values and works through those views
 * rather than the map itself. Equality and hash codes are compared with HashMap in both
 * directions. Iterator removal must invalidate what it removed. Bulk operations must report
 * whether anything changed, and adding through a view is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class MapCollectionsTest
{
    /**
     * Reads the arguments as key, value pairs in order; an odd count throws
     * ArrayIndexOutOfBoundsException when it reads the missing last value.
     */
    private static MapCollections map(final Object... keysAndValues) {
        final MapCollections map = new MapCollections();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
    
    /**
     * Checks both directions because an equals that only works one way would pass a single
     * assertEquals, and checks hash codes so equal objects can sit in hashed collections.
     */
    private static void assertAgree(final Object expected, final Object actual) {
        assertEquals(expected, actual);
        assertEquals(actual, expected);
        assertEquals(expected.hashCode(), actual.hashCode());
    }
    
    @Test
    public void equalsAndHashCodeAgreeWithHashMap() {
        // Uses a null key and a null value at once. The HashMap below is filled in a different
        // order, so equality must not depend on insertion order.
        final MapCollections map = map("a", 1, null, 2, "c", null);
        final Map<Object, Object> expected = new HashMap<>();
        expected.put("c", null);
        expected.put("a", 1);
        expected.put(null, 2);
        assertAgree(expected, map);
        assertAgree(expected.entrySet(), map.entrySet());
        assertAgree(expected.keySet(), map.keySet());
        
        // Replacing a value changes the entries but not the keys, so the entry sets now differ in
        // both directions while the key sets still agree.
        map.put("a", 9);
        assertNotEquals(expected.entrySet(), map.entrySet());
        assertNotEquals(map.entrySet(), expected.entrySet());
        assertAgree(expected.keySet(), map.keySet());
        expected.remove("c");
        assertNotEquals(map, expected);
        assertNotEquals(map.keySet(), expected.keySet());
    }
    
    @Test
    public void removeThroughIterators() {
        // Removal through the key iterator must drop "b" from the map and still let iteration
        // reach "c".
        final MapCollections map = map("a", 1, "b", 2, "c", 3);
        final Iterator<Object> keys = map.keySet().iterator();
        assertEquals("a", keys.next());
        assertEquals("b", keys.next());
        keys.remove();
        // A second remove with no next in between must throw, as the Iterator contract requires.
        assertThrows(IllegalStateException.class, keys::remove);
        assertEquals("c", keys.next());
        assertFalse(keys.hasNext());
        assertEquals(map("a", 1, "c", 3), map);
        
        final Iterator<Map.Entry<Object, Object>> entries = map.entrySet().iterator();
        final Map.Entry<Object, Object> entry = entries.next();
        // Once removed, the entry the iterator handed out is no longer backed by the map, so all
        // three of its accessors must throw.
        entries.remove();
        assertThrows(IllegalStateException.class, entry::getKey);
        assertThrows(IllegalStateException.class, entry::getValue);
        assertThrows(IllegalStateException.class, () -> entry.setValue(0));
        assertThrows(IllegalStateException.class, entries::remove);
        
        final Map.Entry<Object, Object> moved = entries.next();
        assertEquals("c", moved.getKey());
        // setValue returns the old value, 3, and writes 30 through to the map.
        assertEquals(3, moved.setValue(30));
        assertFalse(entries.hasNext());
        assertEquals(map("c", 30), map);
    }
    
    @Test
    public void bulkOperationsReportChange() {
        final MapCollections map = map("a", 1, "b", 2, "c", 1, "d", 1);
        final Collection<Object> keys = map.keySet();
        // True because "a" was present, even though "x" was not. The next call names only absent
        // keys and so reports no change.
        assertTrue(keys.removeAll(Arrays.asList("a", "x")));
        assertFalse(keys.removeAll(Arrays.asList("x")));
        // Every current key (b, c, d) is kept, so nothing is removed and the result is false. The
        // next call drops "b" and returns true.
        assertFalse(keys.retainAll(Arrays.asList("b", "c", "d")));
        assertTrue(keys.retainAll(Arrays.asList("c", "d", "x")));
        assertEquals(map("c", 1, "d", 1), map);
        
        // Equal values side by side: each must be tested after the one before moves out.
        map.put("e", 4);
        // The view is taken once and stays live, so the later puts of "g" and "f" are visible
        // through it.
        final Collection<Object> values = map.values();
        // Removes every entry whose value is 1, so both "c" and "d" go and only "e" remains.
        assertTrue(values.removeAll(Arrays.asList(1)));
        assertFalse(values.removeAll(Arrays.asList(1)));
        assertEquals(map("e", 4), map);
        map.put("g", 7);
        map.put("f", 6);
        // False because 4, 6 and 7 are all the current values. The next call keeps only 6,
        // dropping "e" and "g".
        assertFalse(values.retainAll(Arrays.asList(4, 6, 7)));
        assertTrue(values.retainAll(Arrays.asList(6)));
        assertEquals(map("f", 6), map);
        
        // Adding an entry for an existing key replaces its value (6 becomes 60) but returns false.
        final List<Map.Entry<Object, Object>> existing = Arrays.asList(new SimpleEntry<>("f", 60));
        assertFalse(map.entrySet().addAll(existing));
        assertEquals(map("f", 60), map);
        // True only because "h" is a new key; "f" is updated to 61 alongside it.
        assertTrue(map.entrySet().addAll(Arrays.asList(new SimpleEntry<>("f", 61), new SimpleEntry<>("h", 8))));
        assertEquals(map("f", 61, "h", 8), map);
    }
    
    @Test
    public void refusedOperationsThrow() {
        final MapCollections map = map("a", 1);
        // Each view refuses single-element add, although the entry set's addAll above is accepted,
        // and the map stays unchanged.
        assertThrows(UnsupportedOperationException.class, () -> map.entrySet().add(new SimpleEntry<>("b", 2)));
        assertThrows(UnsupportedOperationException.class, () -> map.keySet().add("b"));
        assertThrows(UnsupportedOperationException.class, () -> map.values().add(2));
        assertEquals(map("a", 1), map);
    }
}
