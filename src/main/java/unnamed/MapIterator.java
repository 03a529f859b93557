package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates one column of a MapCollections (0 keys, 1 values). As in EntryIterator, the end is
 * fixed here and only moved by this iterator's own remove.
 */
final class MapIterator implements Iterator<Object>
{
    final MapCollections map;
    final int column;
    /**
     * The end is fixed at construction, so entries put into the map afterwards are not visited.
     */
    int size;
    // Index of the element the next call returns.
    int index;
    /**
     * Set by next and cleared by remove: at most one remove per next, and none before the first.
     */
    boolean canRemove;
    
    MapIterator(final MapCollections map, final int column) {
        super();
        this.map = map;
        this.column = column;
        this.size = map.size();
        this.index = 0;
        this.canRemove = false;
    }
    
    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }
    
    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        final Object value = this.map.value(this.index, this.column);
        ++this.index;
        this.canRemove = true;
        return value;
    }
    
    @Override
    public final void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        // removeAt moves later entries down one, so the next call reads the freed slot.
        this.map.removeAt(this.index - 1);
        // For example, after next returned entry 2, index is 3; remove deletes entry 2 and index
        // goes back to 2.
        --this.index;
        --this.size;
        this.canRemove = false;
    }
}
