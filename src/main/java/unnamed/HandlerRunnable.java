package unnamed;

import android.os.Handler;

/**
 * A task posted to a Handler; disposing it removes it from the Handler's queue.
 */
public final class HandlerRunnable implements Runnable, Disposable {
    public final Handler handler;
    public final Runnable delegate;
    public volatile boolean disposed;

    public HandlerRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        // Failures go to Plugins.onError rather than out of run into the Handler's thread.
        try {
            delegate.run();
        } catch (Throwable t) {
            Plugins.onError(t);
        }
    }

    @Override
    public void dispose() {
        // This only stops a pending run; a run already in progress finishes.
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
