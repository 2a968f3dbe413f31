package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Holds the MapCreator that the messages' map fields use: it makes HashMaps. */
public final class MapFactoryRegistry {
    private static final MapCreator DEFAULT = new MapCreator() {
        @Override
        public <K, V> Map<K, V> forMap(Map<K, V> map) {
            // Returns the given map itself, so merged entries add to it; null gets a new HashMap.
            return map != null ? map : new HashMap<K, V>();
        }
    };

    private MapFactoryRegistry() {
    }

    public static MapCreator get() {
        return DEFAULT;
    }
}
