/*
 * Maps a string header map and an event type to a string map.
 */
package unnamed;

import java.util.Map;

public interface MapTransformer {
    Map<String, String> transform(Map<String, String> headers, EventType context);
}
