/*
 * Scheduler backed by one ScheduledExecutorService, held in an AtomicReference and built from a
 * thread factory at construction. Direct tasks and every worker from createWorker go to that same
 * executor, and each worker adds its own tracking and disposal. Static setup builds the default
 * thread factory, taking its priority from a system property.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler {

    public static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
    public static final NamedThreadFactory SINGLE_THREAD_FACTORY;
    public final AtomicReference<ScheduledExecutorService> executor;

    public SingleScheduler() {
        this(SINGLE_THREAD_FACTORY);
    }

    public SingleScheduler(ThreadFactory factory) {
        this.executor = new AtomicReference<ScheduledExecutorService>();
        this.executor.lazySet(createExecutor(factory));
    }

    public static ScheduledExecutorService createExecutor(ThreadFactory factory) {
        return PurgeSupport.createScheduledExecutor(factory);
    }

    @Override
    public AbstractScheduler createWorker() {
        // Each worker wraps the executor current at creation time; disposing a worker disposes
        // only its own tasks.
        return new ExecutorWorker(this.executor.get());
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        ScheduledDirectTask task = new ScheduledDirectTask(Plugins.onSchedule(run));

        try {
            Future future;
            // Delays of zero or below submit the task to run at once.
            if(delay <= 0L) {
                future = this.executor.get().submit(task);
            } else {
                future = this.executor.get().schedule(task, delay, unit);
            }

            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException e) {
            // On rejection the error goes to Plugins.onError and the caller gets
            // EmptyDisposable.INSTANCE, so nothing is thrown.
            Plugins.onError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    static {
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
        int i = Integer.getInteger("rx2.single-priority", 5).intValue();
        // Clamps into 1..10, the range Java thread priorities accept. A property of 15 becomes 10
        // and 0 becomes 1; an unset or unparsable one gives 5.
        i = Math.max(1, Math.min(10, i));
        SINGLE_THREAD_FACTORY = new NamedThreadFactory("RxSingleScheduler", i, true);
    }
}
