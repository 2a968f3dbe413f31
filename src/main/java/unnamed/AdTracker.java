package unnamed;

import java.util.List;

/**
 * Sends tracking events to the ad server.
 */
public interface AdTracker {
    /**
     * Takes a whole batch in one call, and the element type is left open.
     */
    void track(List<?> events);
}
