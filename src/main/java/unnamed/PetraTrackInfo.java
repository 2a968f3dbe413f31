package unnamed;

import java.util.Objects;

/**
 * Where a demand partner tracks an ad, and how.
 */
public final class PetraTrackInfo {
    public final String url;
    public final TrackType type;

    public PetraTrackInfo(String url, TrackType type) {
        this.url = url;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        // The url may be null; the type is compared by identity, which suits enum constants.
        // hashCode uses the same two fields.
        return other instanceof PetraTrackInfo && Objects.equals(url, ((PetraTrackInfo) other).url) && type == ((PetraTrackInfo) other).type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, type);
    }

    @Override
    public String toString() {
        return "PetraTrackInfo(url=" + url + ", type=" + type + ")";
    }
}
