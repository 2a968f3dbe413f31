/*
 * Five backpressure modes, MISSING through LATEST, with no behavior defined here.
 */
package unnamed;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST;

    private BackpressureStrategy() {
    }
}
