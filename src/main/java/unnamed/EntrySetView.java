/*
 * Presents a MapCollections as a Set of entries, with each query going straight to the map.
 * Iteration hands out an EntryIterator. Membership looks the key up with indexOfKey and then
 * compares the stored value. addAll writes through put. add, remove, removeAll, retainAll and both
 * toArray forms throw UnsupportedOperationException, so changes go through addAll, clear or the
 * iterator's remove.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class EntrySetView implements Set
{
    final MapCollections map;
    
    EntrySetView(final MapCollections map) {
        super();
        this.map = map;
    }
    
    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        // Size is taken before the puts so the result tells whether any new key was added.
        // Replacing the value of an existing key leaves the size equal and returns false.
        final int size = this.map.size();
        // Each element is read as a Map.Entry, so an element of another type fails with
        // ClassCastException.
        final Iterator<Map.Entry> iterator = collection.iterator();
        Map.Entry entry;
        while (iterator.hasNext()) {
            entry = iterator.next();
            this.map.put(entry.getKey(), entry.getValue());
        }
        return size != this.map.size();
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        boolean equal = false;
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry) o;
            final int index = this.map.indexOfKey(entry.getKey());
            // A negative index means the entry counts as absent whatever its value. A found key
            // still needs its stored value to match under ObjectsHelper.equal.
            if (index >= 0) {
                equal = ObjectsHelper.equal(this.map.value(index, 1), entry.getValue());
            }
        }
        return equal;
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        final Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!this.contains(iterator.next())) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return MapCollections.equalsSet(this, o);
    }
    
    @Override
    public final int hashCode() {
        int n = 0;
        for (int i = this.map.size() - 1; i >= 0; --i) {
            final Object value = this.map.value(i, 0);
            final Object value2 = this.map.value(i, 1);
            int hashCode;
            if (value == null) {
                hashCode = 0;
            }
            else {
                hashCode = value.hashCode();
            }
            int hashCode2;
            if (value2 == null) {
                hashCode2 = 0;
            }
            else {
                hashCode2 = value2.hashCode();
            }
            // Sums each entry's key-XOR-value hash with null as 0, the Set hash for a set of
            // entries. Entries hashing 6^3=5 and 1^0=1 give 6, and the int sum may wrap on
            // overflow.
            n += (hashCode ^ hashCode2);
        }
        return n;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.map.size() == 0;
    }
    
    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }
    
    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
    
    @Override
    public final Object[] toArray() {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object[] toArray(final Object[] array) {
        throw new UnsupportedOperationException();
    }
}
