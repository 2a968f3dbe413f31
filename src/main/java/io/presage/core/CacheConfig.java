package io.presage.core;

import java.io.File;

/**
 * Where a cache keeps its files, how large a file may grow and whether a file's stream stays
 * open between writes.
 */
public class CacheConfig {
    /**
     * Created on demand by AbstractCache.getFile, so it need not exist yet.
     */
    public final File directory;
    public final long sizeLimit;
    public final boolean keepOpen;

    public CacheConfig(File directory, long sizeLimit, boolean keepOpen) {
        this.directory = directory;
        this.sizeLimit = sizeLimit;
        this.keepOpen = keepOpen;
    }
}
