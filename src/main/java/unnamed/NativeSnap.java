package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A top snap that a web view draws from a template page; it has no media records of its own.
 */
public final class NativeSnap implements RecordBatch {
    public final String name;
    public final BehaviorOutput behavior;

    public NativeSnap(String name, BehaviorOutput behavior) {
        this.name = name;
        this.behavior = behavior;
    }

    @Override
    public List<Record> getRecords() {
        // This snap always has no records, because the web view draws it.
        return CollectionsKt.emptyList();
    }

    @Override
    public BatchMetadata getMetadata() {
        // Always HTML, to match a snap drawn from a template page.
        return BatchMetadata.HTML;
    }

    @Override
    public long getTimestamp() {
        // This snap has no timestamp of its own and always gives 0.
        return 0L;
    }

    @Override
    public String toString() {
        return "NativeSnap(name=" + name + ", behavior=" + behavior + ")";
    }
}
