package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Runs each worker on a thread borrowed from a TaskScheduler pool, so workers run in parallel and
 * idle threads are reused: the shape of computation and network scheduling.
 */
public final class PoolScheduler extends Scheduler {
    public final TaskScheduler pool;

    public PoolScheduler(ThreadFactory threadFactory) {
        // Each scheduler owns its own pool, and every worker from createWorker shares it.
        this.pool = new TaskScheduler(threadFactory);
    }

    @Override
    public AbstractScheduler createWorker() {
        return new ScheduledWorker(pool);
    }
}
