package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * A metric of the ad SDK by name, with dimensions added one at a time; a metric with its
 * dimensions reads as name[key=value,...].
 */
public final class AdMetric {
    public static final AdMetric AD_RESOLUTION_RESULT = new AdMetric("AD_RESOLUTION_RESULT");
    public static final AdMetric AD_RESPONSE_PAYLOAD_SIZE = new AdMetric("AD_RESPONSE_PAYLOAD_SIZE");
    public static final AdMetric STORY_AD_TILE_TAP_STATUS = new AdMetric("STORY_AD_TILE_TAP_STATUS");
    public static final AdMetric AD_REQUEST_MODIFY_LATENCY = new AdMetric("AD_REQUEST_MODIFY_LATENCY");
    public static final AdMetric PRE_ROLL_AD_REQUEST = new AdMetric("PRE_ROLL_AD_REQUEST");
    public static final AdMetric AD_REQUEST_THROTTLED = new AdMetric("AD_REQUEST_THROTTLED");
    public static final AdMetric AD_RESPONSE_SIZE = new AdMetric("AD_RESPONSE_SIZE");
    public static final AdMetric MULTI_AUCTION_AD_RESPONSE = new AdMetric("MULTI_AUCTION_AD_RESPONSE");
    public static final AdMetric PREFETCH_AD_RESPONSE_FILL = new AdMetric("PREFETCH_AD_RESPONSE_FILL");
    public static final AdMetric PREFETCH_AD_RESPONSE = new AdMetric("PREFETCH_AD_RESPONSE");
    public static final AdMetric PREFETCH_AD_RESPONSE_LATENCY = new AdMetric("PREFETCH_AD_RESPONSE_LATENCY");
    public static final AdMetric PETRA_REQUEST_SIZE = new AdMetric("PETRA_REQUEST_SIZE");
    public static final AdMetric GET_PETRA_AD_RESPONSE = new AdMetric("GET_PETRA_AD_RESPONSE");
    public static final AdMetric PETRA_SIG_GENERATED = new AdMetric("PETRA_SIG_GENERATED");
    public static final AdMetric PETRA_SIG_GET_LATENCY = new AdMetric("PETRA_SIG_GET_LATENCY");
    public static final AdMetric PETRA_SIG_MISSING = new AdMetric("PETRA_SIG_MISSING");
    public static final AdMetric AD_PARSE_LATENCY = new AdMetric("AD_PARSE_LATENCY");

    public final String name;
    public final Map<String, String> dimensions;

    public AdMetric(String name) {
        // A TreeMap keeps dimensions sorted by key. That way the printed form, and with it
        // equality, does not depend on the order they were added. A map passed to the other
        // constructor gets no such sorting.
        this(name, new TreeMap<String, String>());
    }

    public AdMetric(String name, Map<String, String> dimensions) {
        this.name = name;
        this.dimensions = dimensions;
    }

    /** A new metric: this one with the dimension added. */
    public final AdMetric withDimension(String key, String value) {
        // Copies instead of changing the map, so the shared constants above keep no dimensions.
        Map<String, String> added = new TreeMap<>(dimensions);
        added.put(key, value);
        return new AdMetric(name, added);
    }

    /** A new metric: this one with the dimension added, the value as its string. */
    public final AdMetric withDimension(String key, Object value) {
        // A null value becomes the text "null".
        return withDimension(key, String.valueOf(value));
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash go by the printed form. Adding reason=x and then a=y prints the same
        // as the reverse: NAME[a=y,reason=x].
        return other instanceof AdMetric && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        // Example: M with {a=1, b=2} prints M[a=1,b=2]. Braces become brackets and ", " becomes
        // ",". A key or value that holds those characters changes too.
        return dimensions.isEmpty() ? name : name + dimensions.toString().replace('{', '[').replace('}', ']').replace(", ", ",");
    }
}
