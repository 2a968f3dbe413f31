package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task submitted to an executor, held in parent until it has run or is disposed. Disposing it
 * cancels its Future, interrupting the task unless it disposes itself.
 */
public class ScheduledRunnable extends AtomicReference<Future<?>> implements Callable<Object>, Disposable {
    public final Runnable actual;
    public final CompositeDisposable parent;
    public volatile Thread runner;
    public volatile boolean disposed;

    public ScheduledRunnable(Runnable actual, CompositeDisposable parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public Object call() {
        // Recorded so a dispose from inside the task does not interrupt its own thread.
        runner = Thread.currentThread();
        try {
            // Disposed before start: the task is skipped, yet it still leaves parent.
            if (!disposed) {
                actual.run();
            }
        } catch (Throwable e) {
            // Failures of the task go to Plugins.onError, never to the Future.
            Plugins.onError(e);
        } finally {
            runner = null;
            if (parent != null) {
                parent.delete(this);
            }
        }
        return null;
    }

    public void setFuture(Future<?> future) {
        set(future);
        // Dispose may come before the Future is set; it is canceled here instead.
        if (disposed) {
            future.cancel(runner != Thread.currentThread());
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            Future<?> future = get();
            if (future != null) {
                future.cancel(runner != Thread.currentThread());
            }
            if (parent != null) {
                parent.delete(this);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
