package unnamed;

import java.util.List;

/**
 * Chooses among an ad media's locations the first that can be downloaded: a URL, BOLT or ZIP
 * location that names where.
 */
public final class MediaLocationSelector {
    public MediaLocation select(List<MediaLocation> locations) {
        for (MediaLocation location : locations) {
            MediaLocationType type = location.mediaLocationType;
            boolean downloadable = type == MediaLocationType.URL || type == MediaLocationType.BOLT
                    || type == MediaLocationType.ZIP;
            // A null or empty info names no place to download from, so such locations are skipped.
            if (downloadable && location.info != null && !location.info.isEmpty()) {
                return location;
            }
        }
        // Null when none qualifies, an empty list included.
        return null;
    }
}
