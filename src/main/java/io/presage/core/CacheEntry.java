package io.presage.core;

import java.io.File;

/**
 * A file of a cache: its length on disk when the entry began, the bytes written to it since and
 * the time of the last write.
 */
public class CacheEntry {
    public final File file;
    /**
     * Fixed at creation while size grows, so the file's expected length on disk is length + size.
     */
    public final long length;
    public long size;
    public long timestamp;

    public CacheEntry(File file, long size, long timestamp) {
        // The length on disk is read now; a missing file gives 0.
        this(file, file.length(), size, timestamp);
    }

    public CacheEntry(File file, long length, long size, long timestamp) {
        this.file = file;
        this.length = length;
        this.size = size;
        this.timestamp = timestamp;
    }
}
