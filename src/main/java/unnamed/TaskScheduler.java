package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ThreadFactory;

/**
 * A pool of TaskWorkers: createWorker lends an idle one or starts a new thread, release takes it
 * back for the next worker.
 */
public final class TaskScheduler {
    public final ThreadFactory threadFactory;
    public final ConcurrentLinkedQueue<TaskWorker> idle = new ConcurrentLinkedQueue<>();

    public TaskScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    public TaskWorker createWorker() {
        // An idle worker is reused first; a new thread is made only when none is idle.
        TaskWorker w = idle.poll();
        return w != null ? w : new TaskWorker(threadFactory);
    }

    public void release(TaskWorker worker) {
        // A released worker keeps its thread and stays queued until lent again.
        idle.offer(worker);
    }
}
