package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map whose entries keep their insertion order; its iterators are inner classes of it.
 */
public class InsertionOrderedMap<K, V> extends LinkedHashMap<K, V> {
    /** Iterates the entries of the map it belongs to; nextEntry() gives the next one. */
    public abstract class MapIterator implements Iterator<Map.Entry<K, V>> {
        /**
         * Taken when the iterator is made; changing the map outside it afterwards makes later
         * steps throw ConcurrentModificationException.
         */
        public final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        /**
         * Past the last entry this throws NoSuchElementException, so check hasNext first.
         */
        public final Map.Entry<K, V> nextEntry() {
            return entries.next();
        }
    }

    /** The entry view of a map: map is the map it shows. */
    public static class EntrySet {
        public final InsertionOrderedMap map;

        public EntrySet(InsertionOrderedMap map) {
            this.map = map;
        }
    }
}
