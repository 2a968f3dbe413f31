/*
 * Holds one NoopScheduler, created once when the class is initialized.
 */
package unnamed;

public abstract class Defaults2 {
    public static final Scheduler DEFAULT_VALUE = new NoopScheduler();
}
