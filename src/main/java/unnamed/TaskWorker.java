package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One thread with its own executor, lent out by a TaskScheduler.
 */
public final class TaskWorker {
    public final ScheduledExecutorService executor;

    public TaskWorker(ThreadFactory threadFactory) {
        this.executor = PurgeSupport.createScheduledExecutor(threadFactory);
    }

    /** Runs run after delay; parent tracks the task until it has run. */
    public Disposable scheduleActual(Runnable run, long delay, TimeUnit unit, CompositeDisposable parent) {
        ScheduledRunnable sr = new ScheduledRunnable(Plugins.onSchedule(run), parent);
        // When parent refuses the task, it is returned without ever being scheduled.
        if (parent != null && !parent.add(sr)) {
            return sr;
        }
        try {
            Future<?> f;
            // Zero or negative delays are submitted to run as soon as the executor can.
            if (delay <= 0L) {
                f = executor.submit((Callable<Object>) sr);
            } else {
                f = executor.schedule((Callable<Object>) sr, delay, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException e) {
            if (parent != null) {
                parent.delete(sr);
            }
            Plugins.onError(e);
        }
        return sr;
    }
}
