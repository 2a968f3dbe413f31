/*
 * Returns the shared SchedulerHolder.DEFAULT_SCHEDULER on every call and never creates a new
 * scheduler.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DefaultCallable implements Callable<Scheduler> {
    @Override public Scheduler call() {
        return SchedulerHolder.DEFAULT_SCHEDULER;
    }
}
