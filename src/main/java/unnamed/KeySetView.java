/*
 * Presents the keys of a MapCollections as a live Set, reading column 0 and iterating with a
 * MapIterator on that column. Lookup and removal of a single key use indexOfKey and removeAt
 * directly. containsAll, removeAll and retainAll go through the Map returned by colMap. Adding is
 * not supported, and removing a key here removes its whole mapping.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class KeySetView implements Set
{
    final MapCollections map;
    
    KeySetView(final MapCollections map) {
        super();
        this.map = map;
    }
    
    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final void clear() {
        this.map.clear();
    }
    
    @Override
    public final boolean contains(final Object o) {
        // A key counts as present only when indexOfKey gives 0 or more.
        return this.map.indexOfKey(o) >= 0;
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        final Map colMap = this.map.colMap();
        final Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            if (!colMap.containsKey(iterator.next())) {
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
            int hashCode;
            if (value == null) {
                hashCode = 0;
            }
            else {
                hashCode = value.hashCode();
            }
            // Sum of key hashes with null as 0, the Set hash of the keys; keys hashing to 4 and 7
            // give 11.
            n += hashCode;
        }
        return n;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.map.size() == 0;
    }
    
    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, 0);
    }
    
    @Override
    public final boolean remove(final Object o) {
        final int index = this.map.indexOfKey(o);
        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        final Map colMap = this.map.colMap();
        // Comparing sizes before and after tells whether any key was removed. Absent or repeated
        // elements in the argument leave the size unchanged.
        final int size = colMap.size();
        final Iterator<Object> iterator = collection.iterator();
        while (iterator.hasNext()) {
            colMap.remove(iterator.next());
        }
        return size != colMap.size();
    }
    
    @Override
    public final boolean retainAll(final Collection c) {
        return MapCollections.retainAllHelper(this.map.colMap(), c);
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
    
    @Override
    public final Object[] toArray() {
        return this.map.toArray(0);
    }
    
    @Override
    public final Object[] toArray(final Object[] array) {
        return this.map.toArray(array, 0);
    }
}
