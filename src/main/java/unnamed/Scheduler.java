package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs work on its threads. A worker runs the tasks given to it one at a time and in order.
 */
public abstract class Scheduler {

    public abstract AbstractScheduler createWorker();

    /** Emits the time of scheduling, 0, on a worker of this scheduler: what follows runs there. */
    public final Observable<Long> schedule() {
        return new DelayedSingle<Long>(Observable.just(0L), 0L, TimeUnit.MILLISECONDS, this, false);
    }

    /** Runs run once after delay on a worker of its own, which is released afterwards. */
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        final AbstractScheduler worker = createWorker();
        // The task is decorated once, when scheduled, not on each run.
        final Runnable decorated = Plugins.onSchedule(run);
        worker.scheduleDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    decorated.run();
                } finally {
                    // Released in finally, so a throwing task still frees its worker.
                    worker.dispose();
                }
            }
        }, delay, unit);
        return worker;
    }
}
