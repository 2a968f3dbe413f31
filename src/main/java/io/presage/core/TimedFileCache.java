package io.presage.core;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A {@link AbstractCache} implementation backed by a single
 * file on disk, with a per-file maximum size capped between
 * 1 KiB and 100 MiB. When the file grows beyond that size,
 * the current entry is committed and a new one started.
 */
public class TimedFileCache extends AbstractCache {
    public FileOutputStream stream;
    public final long maxSize;
    public final TimestampStore prefs;

    /**
     * Creates a new cache with the supplied configuration and
     * timestamp store.
     *
     * @param config the storage configuration
     * @param timestamps where to persist the start time of the current entry
     */
    public TimedFileCache(CacheConfig config, TimestampStore timestamps) {
        super(config);
        this.prefs = timestamps;
        // Clamps the configured limit into 1024..104857600 bytes (1 KiB..100 MiB). For example,
        // 500 becomes 1024 and 200 MiB becomes 100 MiB.
        this.maxSize = Math.min(Math.max(1024, config.sizeLimit), 104857600);
    }

    /**
     * Closes the underlying output stream, if any.
     */
    @Override
    public void close() {
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException e) {
                // IGNORED
            }
            this.stream = null;
        }
    }

    /**
     * Starts a new write operation towards the file managed by
     * this cache, starting a new file when the current one
     * exceeds the maximum size.
     *
     * @param request the data to write
     * @param append flag passed on to the write task
     * @param listener callback notified with the output stream
     */
    @Override
    public void startWrite(final CacheWriteRequest request, final boolean append, final FileWriteTask.WriteListener listener) throws CacheException {
        // Rollover is checked before writing, so an entry may exceed maxSize by one write's worth
        // of bytes before it is committed.
        if (this.entry == null || this.entry.size > this.maxSize) {
            if (this.entry != null) {
                // With keepOpen the stream stays open between writes, so it must be closed here
                // before the old file is committed.
                if (this.config.keepOpen) {
                    close();
                }
                // Commits a copy, so later changes to this.entry cannot alter the committed
                // record.
                commitEntry(new CacheEntry(this.entry.file, this.entry.length, this.entry.size, this.entry.timestamp));
            }
            long timestamp = System.currentTimeMillis();
            this.entry = new CacheEntry(getFile(), 0L, timestamp);
            // Persists the new entry's start time; getSize() reads this same key back.
            this.prefs.editor.putLong(this.prefs.key, timestamp).apply();
        }
        // With keepOpen the already-open stream is reused and no new write task is started. A null
        // listener simply gets nothing.
        if (this.config.keepOpen && this.stream != null) {
            if (listener != null) {
                listener.onStreamReady(this.stream);
                return;
            }
            return;
        }
        new FileWriteTask(this.entry.file, true, new FileWriteTask.WriteListener() {
            @Override
            public void onStreamReady(FileOutputStream stream) {
                TimedFileCache.this.stream = stream;
                deliverStream(listener);
            }
        }).execute(request, append, new Void[0]);
    }

    public final void deliverStream(FileWriteTask.WriteListener listener) {
        if (listener != null) {
            listener.onStreamReady(this.stream);
        }
    }

    @Override
    public void onWriteFinished(boolean success, long bytes, Exception error) {
        // Without keepOpen every write closes its stream, so the next startWrite opens the file
        // again.
        if (!this.config.keepOpen) {
            close();
        }
        if (success) {
            (new Object[1])[0] = bytes;
            // The size grows only on success, which drives the rollover check in startWrite.
            this.entry.size += bytes;
            this.entry.timestamp = System.currentTimeMillis();
        }
    }

    @Override
    public long getSize() {
        // This returns the stored start timestamp or the default value, not a byte count.
        return this.prefs.preferences.getLong(this.prefs.key, this.prefs.defaultValue);
    }
}
