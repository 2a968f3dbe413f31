package io.presage.core;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A {@link AbstractCache} implementation that writes each
 * request to a fresh entry on disk and commits that entry
 * once the write has finished.
 */
public class SimpleFileCache extends AbstractCache {
    public FileOutputStream stream;

    /**
     * Creates a new cache instance.
     *
     * @param config the storage configuration
     */
    public SimpleFileCache(CacheConfig config) {
        super(config);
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
     * Starts a new write operation towards a new file of
     * this cache. The supplied listener is invoked when the
     * underlying {@link FileOutputStream} is ready.
     *
     * @param request the data to write
     * @param append flag passed on to the write task
     * @param listener callback notified with the output stream
     */
    @Override
    public void startWrite(final CacheWriteRequest request, final boolean append, final FileWriteTask.WriteListener listener) throws CacheException {
        // Every write gets a fresh entry and file, so no data is carried over from earlier writes.
        this.entry = new CacheEntry(getFile(), 0L, System.currentTimeMillis());
        // Passes false to the write task, unlike TimedFileCache, which passes true when it reuses
        // a file.
        new FileWriteTask(this.entry.file, false, new FileWriteTask.WriteListener() {
            @Override
            public void onStreamReady(FileOutputStream stream) {
                SimpleFileCache.this.stream = stream;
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
        // The stream is always closed before committing, so the committed file is no longer being
        // written through this cache.
        close();
        if (success) {
            (new Object[1])[0] = bytes;
            // The entry is committed only on success; a failed write is never committed.
            commitEntry(this.entry);
        }
    }

    @Override
    public long getSize() {
        // Always 0; this cache keeps no persisted size.
        return 0L;
    }
}
