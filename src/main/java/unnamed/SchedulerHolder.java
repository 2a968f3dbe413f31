/*
 * Holds one shared SingleScheduler, created when the class is initialized.
 */
package unnamed;

public abstract class SchedulerHolder {
    public static final Scheduler DEFAULT_SCHEDULER = new SingleScheduler();
}
