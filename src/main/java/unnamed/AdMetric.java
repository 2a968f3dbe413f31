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

    public final String name;
    public final Map<String, String> dimensions;

    public AdMetric(String name) {
        this(name, new TreeMap<String, String>());
    }

    public AdMetric(String name, Map<String, String> dimensions) {
        this.name = name;
        this.dimensions = dimensions;
    }

    /** A new metric: this one with the dimension added. */
    public final AdMetric withDimension(String key, String value) {
        Map<String, String> added = new TreeMap<>(dimensions);
        added.put(key, value);
        return new AdMetric(name, added);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdMetric && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return dimensions.isEmpty() ? name : name + dimensions.toString().replace('{', '[').replace('}', ']').replace(", ", ",");
    }
}
