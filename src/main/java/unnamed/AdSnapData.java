package unnamed;

/**
 * A creative of an ad as parsed: its id, type, name and title, its political category, its top
 * snap (the record batch), its bottom snap, its renditions, whether it is enabled, its time, how
 * much of it may be skipped, and who supplied it.
 */
public final class AdSnapData {
    /**
     * All fields are final and public. Only four have getters, so the rest are read as fields.
     */
    public final String id;
    public final ShareKind type;
    public final String name;
    public final String title;
    public final PoliticalCategory politicalCategory;
    public final RecordBatch recordBatch;
    public final BottomSnap bottomSnap;
    public final boolean flag;
    public final MediaGroupData stats;
    public final PoliticalData politicalData;
    public final boolean enabled;
    public final long timestamp;
    public final Coverage skippable;
    public final DemandSource demandSource;

    public AdSnapData(String id, ShareKind type, String name, String title, PoliticalCategory politicalCategory, RecordBatch recordBatch, BottomSnap bottomSnap, boolean flag, MediaGroupData stats, PoliticalData politicalData, boolean enabled, long timestamp, Coverage skippable, DemandSource demandSource) {
        // Every argument is stored as given, with no null checks. The same references are kept.
        this.id = id;
        this.type = type;
        this.name = name;
        this.title = title;
        this.politicalCategory = politicalCategory;
        this.recordBatch = recordBatch;
        this.bottomSnap = bottomSnap;
        this.flag = flag;
        this.stats = stats;
        this.politicalData = politicalData;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.skippable = skippable;
        this.demandSource = demandSource;
    }

    public final String getTitle() {
        return title;
    }

    public final ShareKind getType() {
        return type;
    }

    public final RecordBatch getRecordBatch() {
        return recordBatch;
    }

    public final MediaGroupData getStats() {
        return stats;
    }

    @Override
    public String toString() {
        // Lists only the identity, the titles and the two snaps. The political data, renditions,
        // time, skippable and demand source are left out.
        return "AdSnapData(id=" + id + ", type=" + type + ", name=" + name + ", title=" + title + ", recordBatch=" + recordBatch + ", bottomSnap=" + bottomSnap + ")";
    }
}
