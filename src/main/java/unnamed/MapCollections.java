package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Insertion-ordered map kept as two parallel columns: column 0 holds keys, column 1 values. Lookups
 * are linear. entrySet(), keySet() and values() return live views; an entry handed out by the
 * entry-set iterator is only valid until the iterator moves (see EntryIterator). Null keys and
 * values are allowed.
 */
public final class MapCollections extends AbstractMap<Object, Object>
{
    /**
     * Both lists always have the same length: entry i is keys[i] mapped to values[i], and every
     * change touches both.
     */
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    
    /**
     * Any column other than 0 or 1 throws IllegalArgumentException.
     */
    private ArrayList<Object> column(final int column) {
        if (column == 0) {
            return this.keys;
        }
        if (column == 1) {
            return this.values;
        }
        throw new IllegalArgumentException("column " + column);
    }
    
    /** The key (column 0) or value (column 1) at index. */
    Object value(final int index, final int column) {
        return this.column(column).get(index);
    }
    
    /** Index of the key, or -1. */
    int indexOfKey(final Object key) {
        // Matches by equals, and null matches null. put keeps keys unique, so the index found is
        // the only one.
        return this.keys.indexOf(key);
    }
    
    /** Index of the first entry holding the value, or -1. */
    int indexOfValue(final Object value) {
        return this.values.indexOf(value);
    }
    
    /** Replaces the value at index and returns the old one. */
    Object setValue(final int index, final Object value) {
        return this.values.set(index, value);
    }
    
    /** Removes the entry at index; later entries move down one. */
    void removeAt(final int index) {
        // Both columns lose the same index, so they stay aligned.
        this.keys.remove(index);
        this.values.remove(index);
    }
    
    /** The views' Map handle for bulk operations: this map itself. */
    Map<Object, Object> colMap() {
        return this;
    }
    
    Object[] toArray(final int column) {
        return this.column(column).toArray();
    }
    
    /** Usual toArray(T[]) contract: fills array if large enough (null after the last), else a new one. */
    Object[] toArray(final Object[] array, final int column) {
        return this.column(column).toArray(array);
    }
    
    /** Set.equals for the views: o is a Set of the same size containing all of set. */
    static boolean equalsSet(final Set<?> set, final Object o) {
        if (set == o) {
            return true;
        }
        if (!(o instanceof Set)) {
            return false;
        }
        final Set<?> other = (Set<?>) o;
        // Two sets of equal size, one containing all of the other, hold the same elements.
        return set.size() == other.size() && set.containsAll(other);
    }
    
    /** Removes keys of map not in collection; true if any went. */
    static boolean retainAllHelper(final Map<?, ?> map, final Collection<?> collection) {
        final int size = map.size();
        // Removing through the key iterator keeps the iteration in step with the shrinking map.
        final Iterator<?> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }
        // Compares sizes instead of counting removals. For example, 5 keys with 2 missing from
        // collection gives 5 != 3, so true.
        return size != map.size();
    }
    
    @Override
    public int size() {
        return this.keys.size();
    }
    
    @Override
    public boolean containsKey(final Object key) {
        return this.indexOfKey(key) >= 0;
    }
    
    @Override
    public boolean containsValue(final Object value) {
        return this.indexOfValue(value) >= 0;
    }
    
    @Override
    public Object get(final Object key) {
        final int index = this.indexOfKey(key);
        // Returns null both for a missing key and for a key mapped to null; containsKey tells them
        // apart.
        return index >= 0 ? this.values.get(index) : null;
    }
    
    /** Replaces the value of an existing key in place, else appends. */
    @Override
    public Object put(final Object key, final Object value) {
        final int index = this.indexOfKey(key);
        if (index >= 0) {
            // The entry keeps its position, so iteration stays in first-insertion order.
            return this.values.set(index, value);
        }
        this.keys.add(key);
        this.values.add(value);
        return null;
    }
    
    @Override
    public Object remove(final Object key) {
        final int index = this.indexOfKey(key);
        if (index < 0) {
            return null;
        }
        // Read before removeAt shifts the column down.
        final Object old = this.values.get(index);
        this.removeAt(index);
        return old;
    }
    
    @Override
    public void clear() {
        this.keys.clear();
        this.values.clear();
    }
    
    // The views are raw types; they only ever hold this map's keys, values and entries.
    @SuppressWarnings("unchecked")
    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new EntrySetView(this);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Set<Object> keySet() {
        return new KeySetView(this);
    }
    
    @SuppressWarnings("unchecked")
    @Override
    public Collection<Object> values() {
        return new ValuesView(this);
    }
}
