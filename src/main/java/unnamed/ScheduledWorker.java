package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Worker that runs tasks on a worker taken from a TaskScheduler and hands it back when disposed.
 */
public final class ScheduledWorker extends AbstractScheduler {

    public final TaskScheduler scheduler;
    public final CompositeDisposable tasks;
    public final TaskWorker worker;
    /**
     * Kept separate from tasks so that compareAndSet releases the worker at most once, even when
     * dispose is called concurrently.
     */
    public final AtomicBoolean disposed = new AtomicBoolean();

    public ScheduledWorker(TaskScheduler threadWorker) {
        this.scheduler = threadWorker;
        this.tasks = new CompositeDisposable();
        this.worker = threadWorker.createWorker();
    }

    @Override
    public Disposable scheduleDelayed(Runnable run, long delayTime, TimeUnit unit) {
        if (tasks.isDisposed()) {
            // don't schedule, we are disposed
            return EmptyDisposable.INSTANCE;
        }

        // Passing tasks lets the scheduled work be tracked and cancelled when this worker is
        // disposed.
        return worker.scheduleActual(run, delayTime, unit, tasks);
    }

    @Override
    public void dispose() {
        if (disposed.compareAndSet(false, true)) {
            tasks.dispose();
            // hand the worker back to the scheduler
            scheduler.release(worker);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed.get();
    }
}
