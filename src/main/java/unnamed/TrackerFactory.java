package unnamed;

/**
 * Makes the tracker of an ad environment.
 */
public interface TrackerFactory {
    /**
     * Called once per environment; any caching is left to each implementation.
     */
    BaseTracker create(AdEnvironment environment);
}
