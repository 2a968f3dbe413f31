package unnamed;

import java.util.List;

/**
 * The renditions of a creative's media, in their order, and the one selected to play.
 */
public final class MediaGroupData {
    public final AdStats media;
    /**
     * In the creative's order; the list is kept as given, not copied.
     */
    public final List<AdStats> records;

    public MediaGroupData(AdStats media, List<AdStats> records) {
        this.media = media;
        this.records = records;
    }

    public final AdStats getAdStats() {
        return media;
    }

    public final List<AdStats> getRecords() {
        return records;
    }
}
