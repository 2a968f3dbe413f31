package io.presage.core;

import android.content.Context;

import java.io.File;

/**
 * Keeps a fetched resource on disk while loads use it: the first acquire fetches it (see
 * {@link AbstractFileLoader#acquire()}), and the release that brings the count back to 0 deletes it.
 */
public class ResourceTracker {
    /**
     * Guarded by this tracker's monitor, as are the changes to file in release and in
     * ReleaseListener.
     */
    public int refCount;
    public final Spec spec;
    public final Context context;
    public File file;

    public ResourceTracker(Context context, Spec spec) {
        this.context = context;
        this.spec = spec;
    }

    public synchronized void release() {
        // A release with nothing held does nothing, so the count never goes below 0.
        if (refCount > 0) {
            refCount = refCount - 1;
            // Deletes only on the release that reaches 0, and only if a fetch has handed the file
            // over. A fetch still running then finds the count at 0 and deletes its file itself.
            if (refCount == 0 && file != null) {
                FileHelper.delete(file);
                file = null;
            }
        }
    }

    /**
     * Where the resource is fetched from, how many files it is made of and the name it is kept
     * under.
     */
    public static class Spec {
        public final String url;
        private final int count;
        private final String key;

        public Spec(String url, int count, String key) {
            this.url = url;
            this.count = count;
            this.key = key;
        }

        public int getCount() {
            return count;
        }

        public String getKey() {
            return key;
        }
    }
}
