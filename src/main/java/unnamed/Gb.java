package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map whose entries keep their insertion order; its iterators are inner classes of it.
 */
public class Gb<K, V> extends LinkedHashMap<K, V> {
    /** Iterates the entries of the map it belongs to; a() gives the next one. */
    public abstract class c implements Iterator<Map.Entry<K, V>> {
        public final Iterator<Map.Entry<K, V>> entries = entrySet().iterator();

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        public final Map.Entry<K, V> a() {
            return entries.next();
        }
    }

    /** The entry view of a map: this$0 is the map it shows. */
    public static class a_2 {
        public final Gb this$0;

        public a_2(Gb map) {
            this.this$0 = map;
        }
    }
}
