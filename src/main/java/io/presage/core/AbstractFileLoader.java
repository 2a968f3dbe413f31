package io.presage.core;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Common base for sending a file either from an on-disk
 * {@link CacheEntry} or from an arbitrary in-memory byte
 * array to the request's url, through a {@link LoaderTask}.
 */
public abstract class AbstractFileLoader {

    public Context context;
    public LoadRequest request;
    public ResourceTracker tracker;

    /**
     * Creates a new loader.
     *
     * @param context used to check network availability and
     *                to create the {@link LoaderTask}
     * @param request the originating request (must contain an
     *                executor)
     * @param tracker optional tracker used to keep the underlying
     *                resource available during the load
     * @throws ConfigException when the request or its executor
     *                         is missing
     */
    public AbstractFileLoader(Context context, LoadRequest request, ResourceTracker tracker) throws ConfigException {
        // A null request leaves nothing to read a url or executor from later, so it is rejected
        // before any field is assigned.
        if (request == null) {
            throw new ConfigException();
        }
        // Every load is handed to request.executor, so a loader without one could never run.
        if (request.executor == null) {
            throw new ConfigException();
        }
        this.context = context;
        this.request = request;
        this.tracker = tracker;
    }

    /**
     * Obtains a {@link LoaderTask} instance for the given
     * request. Called once per load operation.
     */
    public abstract LoaderTask createLoader(Context context, LoadRequest request);

    /**
     * Tells whether the result code returned by a {@link LoaderTask}
     * should be treated as a success.
     */
    public abstract boolean isSuccessCode(int responseCode);

    /**
     * Releases the underlying {@link ResourceTracker}, if present.
     */
    public final void release() {
        if (tracker != null) {
            tracker.release();
        }
    }

    /**
     * Loads the content of the supplied cache entry and streams
     * it to the configured loader. The given {@code RequestToken}
     * callback is notified on success or failure.
     *
     * @param entry the cache entry to read
     * @param token callback target notified of the outcome
     */
    public void loadFile(final CacheEntry entry, final RequestToken token) {
        (new Object[1])[0] = entry.file.getName();
        try {
            // A missing or empty url fails at once with code 0 and no tracker acquire, so no
            // release is owed on this path.
            if (this.request.url == null || (this.request.url.isEmpty())) {
                notifyFailure(token, entry, new LoadError(), 0);
                return;
            }
            // Without a network the load fails early in the same way, before the file is opened or
            // the tracker acquired.
            if (!NetworkUtils.isNetworkAvailable(this.context)) {
                notifyFailure(token, entry, new LoadError(), 0);
                return;
            }
            // Raises the tracker's reference count before the load begins; each completion path
            // below releases it once, keeping acquire and release paired.
            acquire();
            // Opening the FileInputStream can throw FileNotFoundException after acquire() has
            // already run, which is why the catch below releases the tracker.
            StreamLoader loader = new StreamLoader(
                    this.request.url,
                    StreamLoader.MODE,
                    createLoader(this.context, this.request),
                    new FileInputStream(entry.file));
            LoaderExecutor.execute(this.request.executor, false, loader, new LoaderExecutor.Listener() {
                @Override
                public void onLoaded(StreamLoader req, LoadResult result) {
                    (new Object[1])[0] = result.code;
                    // Released before the callback is notified, so the callback sees the resource
                    // already let go.
                    if (tracker != null) {
                        tracker.release();
                    }
                    if (isSuccessCode(result.code)) {
                        notifySuccess(token, entry);
                    } else {
                        // The non-success result code becomes the error message, and the reported
                        // code stays 0.
                        notifyFailure(token, entry, new LoadError(String.valueOf(result.code)), 0);
                    }
                }

                @Override
                public void onError(StreamLoader req, Exception cause, int code) {
                    (new Object[1])[0] = cause.getMessage();
                    if (tracker != null) {
                        tracker.release();
                    }
                    notifyFailure(token, entry, cause, code);
                }
            });
        } catch (FileNotFoundException e) {
            // Balances the acquire() above, because the listener never runs when the file cannot
            // be opened.
            if (tracker != null) {
                tracker.release();
            }
            (new Object[1])[0] = e.getMessage();
            notifyFailure(token, entry, e, 0);
        }
    }

    public final void notifyResult(ResultCallback callback, byte[] content, boolean success, Exception error, int code) {
        if (callback != null) {
            callback.onResult(content, success, error, code);
        }
    }

    public final void notifySuccess(RequestToken token, CacheEntry entry) {
        // A null token means nobody is waiting, so the outcome is dropped. A non-null token is
        // cast to CallbackHolder, so any other RequestToken type fails with ClassCastException.
        if (token != null) {
            ((CallbackHolder) token).callback.onSuccess(entry);
        }
    }

    public final void notifyFailure(RequestToken token, CacheEntry entry, Exception error, int code) {
        if (token != null) {
            ((CallbackHolder) token).callback.onFailure(entry, error);
        }
    }

    /**
     * Loads the supplied byte array and streams it to the
     * configured loader. The given callback is notified on
     * completion with the original byte array.
     *
     * @param content the byte array to load
     * @param callback the result callback, may be null
     */
    public void loadBytes(final byte[] content, final ResultCallback callback) {
        (new Object[1])[0] = content.length;
        // Same early failures as loadFile; the callback receives the original array, and a null
        // callback is allowed.
        if (this.request.url == null || (this.request.url.isEmpty())) {
            LoadError e = new LoadError();
            if (callback != null) {
                callback.onResult(content, false, e, 0);
            }
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            LoadError e = new LoadError();
            if (callback != null) {
                callback.onResult(content, false, e, 0);
            }
            return;
        }
        acquire();
        StreamLoader loader = new StreamLoader(
                this.request.url,
                StreamLoader.MODE,
                createLoader(this.context, this.request),
                new ByteArrayInputStream(content));
        LoaderExecutor.execute(this.request.executor, false, loader, new LoaderExecutor.Listener() {
            @Override
            public void onLoaded(StreamLoader req, LoadResult result) {
                (new Object[1])[0] = result.code;
                // release() does the same null-checked tracker release as loadFile's listeners.
                release();
                if (isSuccessCode(result.code)) {
                    notifyResult(callback, content, true, null, 0);
                } else {
                    notifyResult(callback, content, false, new LoadError(String.valueOf(result.code)), 0);
                }
            }

            @Override
            public void onError(StreamLoader req, Exception cause, int code) {
                (new Object[1])[0] = cause.getMessage();
                release();
                notifyResult(callback, content, false, cause, code);
            }
        });
    }

    public final void acquire() {
        if (tracker != null) {
            tracker.refCount = tracker.refCount + 1;
            (new Object[1])[0] = tracker.refCount;
            // The fetch starts only on the first acquire, and only when the spec count is 1; later
            // acquires just raise the count.
            if (tracker.spec.getCount() == 1 && tracker.refCount == 1) {
                ResourceFetcher.fetch(tracker.context, tracker.spec.url, tracker.spec.getKey(), false, new ReleaseListener(tracker));
            }
        }
    }

    /**
     * Marker interface for the opaque callback handle passed
     * to entry loads. The concrete type is {@link CallbackHolder}.
     */
    public interface RequestToken {
    }

    /**
     * Callback notified when a byte array load terminates
     * either successfully or with an error.
     */
    public interface ResultCallback {
        void onResult(byte[] bytes, boolean success, Exception e, int code);
    }
}
