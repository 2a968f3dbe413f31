package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * NoopScheduler's worker. Tasks scheduled while one runs are queued by due time and run after it
 * on the same thread, so nested scheduling never recurses.
 */
public final class Worker extends AbstractScheduler {
    public final PriorityBlockingQueue<ScheduledTask> queue = new PriorityBlockingQueue<>();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicInteger counter = new AtomicInteger();
    public volatile boolean disposed;

    @Override
    public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Due time in ms on this scheduler's clock; a negative delay gives a time already passed.
        long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
        final ScheduledTask task = new ScheduledTask(new DelayedRunnable(Plugins.onSchedule(run), this, execTime), execTime, counter.incrementAndGet());
        queue.add(task);
        // Only the caller that moves wip from 0 drains; others just enqueue, and their task runs
        // in that drain.
        if (wip.getAndIncrement() == 0) {
            int missed = 1;
            for (;;) {
                for (;;) {
                    // Disposal drops every queued task, even ones not yet due.
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    ScheduledTask polled = queue.poll();
                    if (polled == null) {
                        break;
                    }
                    if (!polled.cancelled) {
                        polled.task.run();
                    }
                }
                // Subtracts the passes seen; nonzero means tasks arrived meanwhile, so drain
                // again.
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    return EmptyDisposable.INSTANCE;
                }
            }
        }
        // Returned only to callers that did not drain; cancelling sets the flag the drain loop
        // checks before running.
        return new Disposable() {
            @Override
            public void dispose() {
                task.cancelled = true;
            }

            @Override
            public boolean isDisposed() {
                return task.cancelled;
            }
        };
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
