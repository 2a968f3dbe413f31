package unnamed;

/**
 * The tracking entry of an ad response: its id and title, the two tracking endpoints, whether
 * tracking is on, and its kind.
 */
public final class StoryAd {
    public final String trackingId;
    public final String title;
    public final String prefixedEndpoint;
    public final String endpoint;
    public final boolean enabled;
    public final String kind;

    public StoryAd(String trackingId, String title, String prefixedEndpoint, String endpoint, boolean enabled, String kind) {
        this.trackingId = trackingId;
        this.title = title;
        this.prefixedEndpoint = prefixedEndpoint;
        this.endpoint = endpoint;
        this.enabled = enabled;
        this.kind = kind;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Prints every field, including both endpoints and the tracking id.
        return "StoryAd(trackingId=" + trackingId + ", title=" + title + ", prefixedEndpoint=" + prefixedEndpoint + ", endpoint=" + endpoint + ", enabled=" + enabled + ", kind=" + kind + ")";
    }
}
