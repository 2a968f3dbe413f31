/*
 * Abstracts two time sources, wall-clock time and elapsed realtime, behind one interface.
 */
package unnamed;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();
}
