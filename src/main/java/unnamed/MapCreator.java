package unnamed;

import java.util.Map;

/** Gives the map that a map field's entries are merged into. */
public interface MapCreator {
    /** Returns map, or a new empty map when it is null. */
    <K, V> Map<K, V> forMap(Map<K, V> map);
}
