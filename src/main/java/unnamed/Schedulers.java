package unnamed;

/**
 * The schedulers the ad kit runs its work on, asked for by the tag of the class that uses them.
 */
public interface Schedulers {
    Scheduler computation(String tag);

    Scheduler network(String tag);

    /** Runs the tag's work on one thread, one task after another. */
    Scheduler singleThreadComputation(String tag);
}
