package io.presage.core;

import java.io.File;

/**
 * Hands a fetched file to its tracker, or deletes it at once when the tracker was released while
 * the fetch ran.
 */
public class ReleaseListener {
    private final ResourceTracker tracker;

    public ReleaseListener(ResourceTracker tracker) {
        this.tracker = tracker;
    }

    public void onFetched(File file) {
        // Locks the same monitor as the tracker's synchronized release, so no release can run
        // between the check and the hand-over.
        synchronized (tracker) {
            if (tracker.refCount > 0) {
                tracker.file = file;
            } else {
                // No user is left, so the file is deleted instead of kept.
                FileHelper.delete(file);
            }
        }
    }
}
