package unnamed;

import java.util.List;

/**
 * Receives the ad sessions of a request once they are set up.
 */
public interface AdInterceptor {
    /**
     * Gets all of a request's sessions in one call.
     */
    void intercept(List<AdSession> sessions);
}
