/*
 * Read-only view of a batch: its records, metadata and a timestamp.
 */
package unnamed;

import java.util.List;

public interface RecordBatch {
    List<Record> getRecords();

    BatchMetadata getMetadata();

    long getTimestamp();
}
