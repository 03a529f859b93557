/*
 * Presents the values of a MapCollections as a live Collection, reading column 1 and iterating
 * with a MapIterator on that column. Lookups by value use indexOfValue, and every removal deletes
 * the whole mapping through removeAt. Adding values is not supported.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

final class ValuesView implements Collection
{
    final MapCollections map;
    
    ValuesView(final MapCollections map) {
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
        return this.map.indexOfValue(o) >= 0;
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
    public final boolean isEmpty() {
        return this.map.size() == 0;
    }
    
    @Override
    public final Iterator iterator() {
        return new MapIterator(this.map, 1);
    }
    
    @Override
    public final boolean remove(final Object o) {
        // Only the mapping at the index indexOfValue returns is removed, even if other keys hold
        // an equal value.
        final int indexOfValue = this.map.indexOfValue(o);
        if (indexOfValue >= 0) {
            this.map.removeAt(indexOfValue);
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean removeAll(final Collection collection) {
        int n = 0;
        int size = this.map.size();
        boolean b = false;
        while (n < size) {
            if (collection.contains(this.map.value(n, 1))) {
                this.map.removeAt(n);
                // After removeAt, n and size step back so the loop re-checks the same position and
                // stops one slot earlier. With size 3 and a match at 0, n goes to -1 and then back
                // to 0 with size 2.
                --n;
                --size;
                b = true;
            }
            ++n;
        }
        return b;
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        int n = 0;
        int size = this.map.size();
        boolean b = false;
        while (n < size) {
            // Same walk as removeAll with the test inverted: a mapping goes when the collection
            // lacks its value. The result tells whether anything was removed.
            if (!collection.contains(this.map.value(n, 1))) {
                this.map.removeAt(n);
                --n;
                --size;
                b = true;
            }
            ++n;
        }
        return b;
    }
    
    @Override
    public final int size() {
        return this.map.size();
    }
    
    @Override
    public final Object[] toArray() {
        return this.map.toArray(1);
    }
    
    @Override
    public final Object[] toArray(final Object[] array) {
        return this.map.toArray(array, 1);
    }
}
