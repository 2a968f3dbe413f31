/*
 * Returns Defaults2.DEFAULT_VALUE as the Scheduler on every call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SchedulerCallable implements Callable<Scheduler> {
    @Override
    public Scheduler call() {
        return Defaults2.DEFAULT_VALUE;
    }
}
