package io.presage.core;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A write cache: writers get a stream to the current entry's file and report when they are done;
 * a finished entry is committed, to be uploaded by a {@link AbstractFileLoader}.
 */
public abstract class AbstractCache {
    public final CacheConfig config;
    /**
     * The entry being written, if any; commitEntry does not touch it.
     */
    public CacheEntry entry;
    /**
     * Kept in commit order; an entry committed twice appears twice.
     */
    public final List<CacheEntry> committedEntries = new ArrayList<>();

    public AbstractCache(CacheConfig config) {
        this.config = config;
    }

    /** A new, empty file in the cache's directory. */
    public File getFile() throws CacheException {
        try {
            // The directory is made first because createTempFile fails if it is missing.
            config.directory.mkdirs();
            // Each call gives a distinct file named cache*.dat. An IOException comes back as a
            // CacheException.
            return File.createTempFile("cache", ".dat", config.directory);
        } catch (IOException e) {
            throw new CacheException(e);
        }
    }

    public void commitEntry(CacheEntry entry) {
        committedEntries.add(entry);
    }

    public abstract void close();

    public abstract void startWrite(CacheWriteRequest request, boolean append, FileWriteTask.WriteListener listener) throws CacheException;

    public abstract void onWriteFinished(boolean success, long bytes, Exception error);

    public abstract long getSize();
}
