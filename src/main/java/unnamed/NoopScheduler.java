package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Switches no thread: work runs on the thread that schedules it, after waiting out its delay.
 */
public final class NoopScheduler extends Scheduler {
    @Override
    public AbstractScheduler createWorker() {
        return new Worker();
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        Runnable decorated = Plugins.onSchedule(run);
        try {
            // This blocks the calling thread for the delay. A delay of zero or less does not wait
            // at all.
            unit.sleep(delay);
            decorated.run();
        } catch (InterruptedException e) {
            // Restores the interrupt flag. The run is skipped and the InterruptedException goes to
            // Plugins.
            Thread.currentThread().interrupt();
            Plugins.onError(e);
        }
        // By now the work has finished or been skipped, so there is nothing left to cancel.
        return EmptyDisposable.INSTANCE;
    }
}
