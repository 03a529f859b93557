/*
 * Walks the entries of a MapCollections by position and acts as its own Map.Entry, so each call to
 * next returns this same object pointed at the new index. Keys are read as column 0 and values as
 * column 1 of map.value. The entry methods work only between a next and the following remove.
 * Outside that window entryValid is false and they throw IllegalStateException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

final class EntryIterator implements Iterator, Map.Entry
{
    /**
     * True after next, and false before the first next and after remove. Every entry accessor
     * checks it.
     */
    boolean entryValid;
    int index;
    int lastIndex;
    final MapCollections map;
    
    EntryIterator(final MapCollections map) {
        super();
        this.map = map;
        this.entryValid = false;
        // Fixed at construction, so the walk covers the size at that moment; only remove here
        // lowers it.
        this.lastIndex = map.size() - 1;
        // Starts one before the first slot so the first next lands on index 0. For an empty map
        // lastIndex is -1, so hasNext is false at once.
        this.index = -1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry) o;
            if (ObjectsHelper.equal(entry.getKey(), this.map.value(this.index, 0)) && ObjectsHelper.equal(entry.getValue(), this.map.value(this.index, 1))) {
                return true;
            }
            return false;
        }
        else {
            return false;
        }
    }
    
    @Override
    public final Object getKey() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.value(this.index, 0);
    }
    
    @Override
    public final Object getValue() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.value(this.index, 1);
    }
    
    @Override
    public final boolean hasNext() {
        return this.index < this.lastIndex;
    }
    
    @Override
    public final int hashCode() {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        final Object value = this.map.value(this.index, 0);
        final Object value2 = this.map.value(this.index, 1);
        int hashCode;
        if (value == null) {
            hashCode = 0;
        }
        else {
            hashCode = value.hashCode();
        }
        int hashCode2 = 0;
        if (value2 != null) {
            hashCode2 = value2.hashCode();
        }
        // XOR of the key and value hashes with null counted as 0, as Map.Entry requires; key hash
        // 6 and value hash 3 give 5.
        return hashCode ^ hashCode2;
    }
    
    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        ++this.index;
        this.entryValid = true;
        // Returns the iterator itself, so a caller that keeps this entry sees it change on the
        // next call.
        return this;
    }
    
    @Override
    public final void remove() {
        if (!this.entryValid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // Index and lastIndex both step back after removeAt, so the next call reads the same index
        // again and the walk ends one slot earlier. With lastIndex 2 and index 1 removed, index
        // becomes 0 and lastIndex 1, and next reads index 1 again.
        --this.index;
        --this.lastIndex;
        this.entryValid = false;
    }
    
    @Override
    public final Object setValue(final Object o) {
        if (!this.entryValid) {
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }
        return this.map.setValue(this.index, o);
    }
    
    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
