package unnamed;

/**
 * A task a scheduler runs directly, outside any worker.
 */
public final class ScheduledDirectTask extends ScheduledRunnable {
    public ScheduledDirectTask(Runnable actual) {
        // No parent, so nothing is removed anywhere when the task ends or is disposed.
        super(actual, null);
    }
}
